package ru.caldezo.chat.internal;

/** Kotlin's NoWhenBranchMatchedException, thrown where an exhaustive when meets an unknown value. */
public final class NoWhenBranch {
    private NoWhenBranch() {
    }

    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}

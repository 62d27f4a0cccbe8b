package ru.caldezo.chat.internal;

/** The branch a complete `when` over an enum or sealed type can never reach. */
public final class Unreachable {
    private Unreachable() {
    }

    /** Throws kotlin's NoWhenBranchMatchedException, as a `when` without a matching branch does. */
    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}

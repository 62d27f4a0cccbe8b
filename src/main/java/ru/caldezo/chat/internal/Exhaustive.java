package ru.caldezo.chat.internal;

/** Marks a branch that an exhaustive switch never reaches, as Kotlin's `when` does. */
public final class Exhaustive {
    private Exhaustive() {
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}

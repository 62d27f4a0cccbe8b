package ru.caldezo.chat.internal;

/**
 * Throws for code paths that must not be taken.
 */
public final class Failures {
    private Failures() {
    }

    /** Throws UnsupportedOperationException (a change to something that can't be changed). */
    public static void unsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    /** Throws Kotlin's NoWhenBranchMatchedException (a when with no matching branch). */
    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}

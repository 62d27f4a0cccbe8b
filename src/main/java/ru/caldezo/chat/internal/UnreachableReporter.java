package ru.caldezo.chat.internal;

import kotlin.NoWhenBranchMatchedException;

/** Ends an exhaustive branch that no value can reach, as Kotlin's when does. */
public final class UnreachableReporter {
    private UnreachableReporter() {
    }

    /** Throws Kotlin's NoWhenBranchMatchedException. */
    public static void report() {
        throw new NoWhenBranchMatchedException();
    }
}

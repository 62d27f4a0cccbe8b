package ru.caldezo.chat.internal;

/**
 * Kotlin's null-safe equality (==) under another holder name; NullSafeEquality does the work.
 */
public final class Equality {
    private Equality() {
    }

    /** True when both are null or first.equals(second). */
    public static boolean areEqual(Object first, Object second) {
        return NullSafeEquality.areEqual(first, second);
    }

    /** {@link #areEqual} for two strings, under the name some screens call. */
    public static boolean equal(String first, String second) {
        return areEqual(first, second);
    }
}

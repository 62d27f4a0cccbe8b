package ru.caldezo.chat.internal;

/**
 * Kotlin's null-safe equality (==) under another holder name; NullSafeEquality does the work.
 */
public final class EqualityUtils {
    private EqualityUtils() {
    }

    /** True when both are null or first.equals(second). */
    public static boolean areEqual(Object first, Object second) {
        return NullSafeEquality.areEqual(first, second);
    }
}

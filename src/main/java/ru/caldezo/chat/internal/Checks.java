/*
 * Static helpers that throw IllegalArgumentException, IllegalStateException or
 * IndexOutOfBoundsException with the given message, plus a null-safe equality test.
 */
package ru.caldezo.chat.internal;

public abstract class Checks {
    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    /**
     * Declared to return Void yet always throws, so a caller can use the call where a value is
     * expected.
     */
    public static final Void illegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    public static final Void illegalState(String str) {
        throw new IllegalStateException(str);
    }

    public static final void throwIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }

    /** Null-safe equality (kotlin's Intrinsics.areEqual). */
    public static final boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}

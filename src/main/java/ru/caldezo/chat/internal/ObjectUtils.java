/*
 * Null-safe equality through Objects.equals: two nulls are equal, a single null never equals a
 * value.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/**
 * Null-safe equality (kotlin's Intrinsics.areEqual).
 */
public final class ObjectUtils {

    private ObjectUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}

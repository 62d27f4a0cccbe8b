package ru.caldezo.chat.internal;

/**
 * Shared checks and helpers of the chat screens.
 */
public final class ChatScreenUtils {

    private ChatScreenUtils() {
    }

    /** Throws IllegalArgumentException naming the argument when value is negative. */
    public static int requireNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}

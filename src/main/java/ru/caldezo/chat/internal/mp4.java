package ru.caldezo.chat.internal;

/**
 * Helpers of the renamed code under an obfuscated name; k builds a message from a prefix and a
 * number.
 */
public final class mp4 {
    private mp4() {
    }

    /** prefix followed by value, as "byteCount < 0: -1". */
    public static String k(long value, String prefix) {
        return prefix + value;
    }

    /** One step of a data class hashCode: (accumulated + list's hash) * multiplier. */
    public static int d(int accumulated, int multiplier, java.util.List list) {
        return (accumulated + list.hashCode()) * multiplier;
    }
}

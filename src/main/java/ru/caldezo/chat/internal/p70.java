package ru.caldezo.chat.internal;

/**
 * Helpers of the renamed code under an obfuscated name; i is a generated serializer's failure
 * on an element index its descriptor lacks.
 */
public final class p70 {
    private p70() {
    }

    /** Throws kotlinx.serialization's UnknownFieldException for the index. */
    public static void i(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }

    /** Fails a require(...) check: IllegalArgumentException with the message. */
    public static void j(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Fails a check(...) check: IllegalStateException with the message. */
    public static void m(String message) {
        throw new IllegalStateException(message);
    }
}

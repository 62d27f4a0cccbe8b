package ru.caldezo.chat.internal;

/**
 * String concatenation helpers of the compiled code: a prefix followed by a number.
 */
public final class TextConcat {
    private TextConcat() {
    }

    /** prefix + id, e.g. withPrefix(42, "server-") is "server-42". */
    public static String withPrefix(long id, String prefix) {
        return prefix + id;
    }
}

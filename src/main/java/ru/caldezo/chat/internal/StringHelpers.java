package ru.caldezo.chat.internal;

/** String helpers of the compiled code, under the name its callers use. */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** Appends the last value and the closing text, and returns the built string. */
    public static String finishToString(StringBuilder builder, Object value, String suffix) {
        return StringBuilderUtils.appendTail(builder, value, suffix);
    }
}

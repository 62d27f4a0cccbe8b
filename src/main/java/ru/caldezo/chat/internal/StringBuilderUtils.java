package ru.caldezo.chat.internal;

/** StringBuilder helpers of the compiled string templates. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** A builder holding the five parts in order (String.valueOf of each). */
    public static StringBuilder startBuilder(String first, Object second, String third, Object fourth, String fifth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first).append(second).append(third).append(fourth).append(fifth);
        return builder;
    }
}

package ru.caldezo.chat.internal;

/** The last step of a data class's toString: the last value and the closing text. */
public final class ToStringHelpers {
    private ToStringHelpers() {
    }

    public static String finish(StringBuilder builder, Object value, String closing) {
        return builder.append(value).append(closing).toString();
    }
}

package ru.caldezo.chat.internal;

/**
 * Kotlin's string-template concatenation ending in one character: appends the parts to the
 * builder and returns the text.
 */
public final class BuilderChars {
    private BuilderChars() {
    }

    public static String withChar(StringBuilder builder, String value, char last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }
}

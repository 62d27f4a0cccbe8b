package ru.caldezo.chat.internal;

/**
 * Kotlin's string-template concatenation as the renamed code spells it: appends the parts to the
 * builder and returns the text.
 */
public final class BuilderText {
    private BuilderText() {
    }

    public static String withSuffix(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}

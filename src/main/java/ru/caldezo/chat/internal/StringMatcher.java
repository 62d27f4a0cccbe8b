package ru.caldezo.chat.internal;

/** String tests and conversions of kotlin.text, under the name the callers use. */
public final class StringMatcher {
    private StringMatcher() {
    }

    /** The decimal long that text spells, or null when it is not one within long range (kotlin's toLongOrNull). */
    public static Long toLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}

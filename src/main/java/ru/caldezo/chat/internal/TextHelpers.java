package ru.caldezo.chat.internal;

import java.util.List;

/**
 * kotlin.text helpers under the name the catalog form code calls them by; StringUtils (the
 * stdlib) does the work.
 */
public final class TextHelpers {
    private TextHelpers() {
    }

    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(String text) {
        return StringUtils.isBlank(text);
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(String text) {
        return StringUtils.trim(text);
    }

    /** The text split at any of the delimiters (limit 0: no limit); mask is Kotlin's default mask. */
    public static List split(String text, String[] delimiters, int limit, int mask) {
        return StringUtils.split(text, delimiters, limit, mask);
    }
}

package ru.caldezo.chat.internal;

import java.util.List;

import kotlin.text.StringsKt;

/** Text helpers of kotlin's stdlib (trim, split) as the Java callers name them. */
public final class StringExtensions {
    private StringExtensions() {
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /**
     * Splits text around any of the delimiters, into at most limit parts (0: no limit); mask is the
     * default-argument mask of the call (a set bit 4 means no limit was given).
     */
    public static List<String> split(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }
}

package ru.caldezo.chat.internal;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * kotlin.text's string helpers as the renamed code calls them; the stdlib does the work. isBlank
 * and isEmpty take null as blank/empty, as Kotlin's isNullOrBlank/isNullOrEmpty do.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(String text) {
        return text == null || StringsKt.isBlank(text);
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** The text without leading and trailing whitespace (Character.isWhitespace). */
    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** The first count characters (all of them when shorter). */
    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }

    /** Same as take: the first count characters. */
    public static String clip(int count, String text) {
        return StringsKt.take(text, count);
    }

    /** Same as take: the first count characters. */
    public static String truncate(int count, String text) {
        return StringsKt.take(text, count);
    }

    /** The text left-padded with '0' to length characters. */
    public static String padStart(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }

    /** The text with characters start until end replaced by replacement. */
    public static CharSequence replaceRange(String text, int start, int end, CharSequence replacement) {
        return StringsKt.replaceRange(text, start, end, replacement);
    }

    /**
     * The text split at the delimiters into at most limit parts (0: no limit). mask is the
     * default-argument mask of Kotlin's split$default and carries no value of its own.
     */
    public static List split(String text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    /** Throws IllegalArgumentException for a negative split limit. */
    public static void checkLimit(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }

    /** Whether text begins with prefix, comparing case-insensitively when ignoreCase is set. */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}

package ru.caldezo.chat.internal;

/** String tests and conversions of kotlin.text, under the name the callers use. */
public final class StringMatcher {
    private StringMatcher() {
    }

    /** The decimal long that text spells, or null when it is not one within long range (kotlin's toLongOrNull). */
    public static Long toLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }

    /** True when text begins with prefix (kotlin's startsWith), ignoring case if asked. */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** True when text ends with suffix (kotlin's endsWith), ignoring case if asked. */
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }
    /** text with every oldValue replaced by newValue (kotlin's replace, case-sensitive). */
    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    /** Whether two strings (either may be null) are equal, ignoring case if asked (kotlin's equals). */
    public static boolean equalsIgnoreCase(String first, String second, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(first, second, ignoreCase);
    }

    /** The decimal integer the text spells, or null when it is not one (Kotlin's toIntOrNull). */
    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}

package ru.caldezo.chat.internal;

/** String tests of kotlin.text under the name the callers use; {@link StringMatcher} does the work. */
public final class Strings {
    private Strings() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringMatcher.startsWith(text, prefix, ignoreCase);
    }
}

package ru.caldezo.chat.internal;

/** Number parsing of kotlin.text under the name the callers use. */
public final class NumberParsing {
    private NumberParsing() {
    }

    /** The decimal int the text spells, or null when it is not one or does not fit (kotlin's toIntOrNull). */
    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}

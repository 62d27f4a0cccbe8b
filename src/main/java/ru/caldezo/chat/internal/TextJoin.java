package ru.caldezo.chat.internal;

/** String building ChatUtils2 uses. */
public final class TextJoin {
    private TextJoin() {
    }

    /** The prefix followed by the number, e.g. prefixNumber(2, "mp4a.40.") is "mp4a.40.2". */
    public static String prefixNumber(int number, String prefix) {
        return prefix + number;
    }
}

package ru.caldezo.chat.internal;

/**
 * The text of an editing buffer (Compose's PartialGapBuffer): s is its length, and ranges of it
 * are replaced in place.
 */
public final class w00 {
    private final StringBuilder text;

    public w00(String text) {
        this.text = new StringBuilder(text);
    }

    public int s() {
        return text.length();
    }

    public void replace(int start, int end, String replacement) {
        text.replace(start, end, replacement);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}

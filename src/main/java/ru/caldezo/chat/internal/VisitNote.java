package ru.caldezo.chat.internal;

/** A note on a visit: its text, or the fallback text where the note has none. */
public final class VisitNote {
    public final String text;
    public final String fallbackText;

    public VisitNote(String text, String fallbackText) {
        this.text = text;
        this.fallbackText = fallbackText;
    }
}

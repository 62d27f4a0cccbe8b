package ru.caldezo.chat.internal;

/**
 * The last text layout of a text field (Compose's TextLayoutResultProxy): text is the layout
 * result that accessibility reads.
 */
public final class Suggestion {
    public final Object text;

    public Suggestion(Object text) {
        this.text = text;
    }
}

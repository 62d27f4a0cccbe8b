package ru.caldezo.chat.internal;

/** The colours of a text field's cursor: normally and while the field shows an error. */
public final class FieldColors {
    public final long cursorColor;
    public final long errorCursorColor;

    public FieldColors(long cursorColor, long errorCursorColor) {
        this.cursorColor = cursorColor;
        this.errorCursorColor = errorCursorColor;
    }
}

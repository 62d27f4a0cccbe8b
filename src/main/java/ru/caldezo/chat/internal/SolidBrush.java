package ru.caldezo.chat.internal;

/** A solid-colour brush under another name; {@link Brush2} paints it. */
public class SolidBrush extends Brush2 {
    public SolidBrush(long color) {
        super(color);
    }
}

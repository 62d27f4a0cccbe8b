package ru.caldezo.chat.internal;

/** A solid-colour brush (a vector path's fill) under the name the icon code uses; {@link Brush2} paints it. */
public class Image extends Brush2 {
    public Image(long color) {
        super(color);
    }
}

package ru.caldezo.chat.internal;

/** A horizontal alignment (start, centre, end), mirrored in right-to-left layouts. */
public class HorizontalAlignment extends LayoutAlignment implements HorizontalAlign {
    public HorizontalAlignment(float bias) {
        super(bias);
    }
}

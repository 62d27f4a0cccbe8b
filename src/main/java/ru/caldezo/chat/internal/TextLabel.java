package ru.caldezo.chat.internal;

/**
 * A text placed on a photo: its id, text, colour, anchor (text baseline start, in fractions of the
 * image) and scale (text size as a fraction of the shown image width).
 */
public final class TextLabel {
    public final int id;
    public final String text;
    public final long color;
    public final float x;
    public final float y;
    public final float scale;

    public TextLabel(int id, String text, long color, float x, float y, float scale) {
        this.id = id;
        this.text = text;
        this.color = color;
        this.x = x;
        this.y = y;
        this.scale = scale;
    }
}

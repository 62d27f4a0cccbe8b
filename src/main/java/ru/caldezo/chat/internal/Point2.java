package ru.caldezo.chat.internal;

/**
 * A point of a photo markup stroke, in fractions of the image (0..1 across and down). Not final:
 * the editor's ImagePoint is the same thing and may extend it.
 */
public class Point2 {
    public final float x;
    public final float y;

    public Point2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}

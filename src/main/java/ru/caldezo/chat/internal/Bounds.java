package ru.caldezo.chat.internal;

/**
 * A rectangle in float px under the name the photo-markup code uses; the work is {@link Box}'s,
 * so a Bounds goes wherever a Box is expected.
 */
public final class Bounds extends Box {
    public static final Bounds EMPTY = new Bounds(0.0f, 0.0f, 0.0f, 0.0f);

    public Bounds(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    public float width() {
        return getWidth();
    }

    public float height() {
        return getHeight();
    }
}

package ru.caldezo.chat.internal;

/**
 * A holder of static helpers that the first commit gathered under one misleading name; so far the
 * rounded-rectangle factory.
 */
public class ChatScreen2 {
    protected ChatScreen2() {
    }

    /** A rounded rectangle whose four corners share {@code radius} (packed x and y). */
    public static RoundRect roundRectOf(float left, float top, float right, float bottom, long radius) {
        return new RoundRect(left, top, right, bottom, radius, radius, radius, radius);
    }
}

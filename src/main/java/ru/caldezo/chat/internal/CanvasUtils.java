package ru.caldezo.chat.internal;

import android.graphics.Canvas;

/** Canvas helpers: the placeholder canvas a draw scope holds before it is given a real one. */
public final class CanvasUtils {
    /** A canvas with no bitmap: drawing on it changes nothing. */
    public static final Canvas EMPTY_CANVAS = new Canvas();

    private CanvasUtils() {
    }

    /** The Android canvas a DrawCanvas draws on (MarkupDrawer draws text on it directly). */
    public static android.graphics.Canvas getNativeCanvas(DrawCanvas canvas) {
        if (canvas instanceof CanvasDrawScope) {
            return ((CanvasDrawScope) canvas).canvas;
        }
        throw new IllegalArgumentException("Not an Android canvas: " + canvas);
    }
}

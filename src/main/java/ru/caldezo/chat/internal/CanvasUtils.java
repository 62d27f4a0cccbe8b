package ru.caldezo.chat.internal;

import android.graphics.Canvas;

/** Canvas helpers: the placeholder canvas a draw scope holds before it is given a real one. */
public final class CanvasUtils {
    /** A canvas with no bitmap: drawing on it changes nothing. */
    public static final Canvas EMPTY_CANVAS = new Canvas();

    private CanvasUtils() {
    }
}

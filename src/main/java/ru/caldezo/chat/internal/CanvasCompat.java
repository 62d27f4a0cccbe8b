/*
 * Switches Z reordering of a canvas on or off, and does nothing below API 29 or when the canvas is
 * not hardware-accelerated.
 */
package ru.caldezo.chat.internal;

import android.graphics.Canvas;
import android.os.Build;

/** Z-ordering of hardware-accelerated canvases (enableZ/disableZ, API 29+). */
public final class CanvasCompat {
    private CanvasCompat() {
    }

    public static void setDepthOrdering(Canvas canvas, boolean enabled) {
        if (Build.VERSION.SDK_INT >= 29 && canvas.isHardwareAccelerated()) {
            if (enabled) {
                canvas.enableZ();
            } else {
                canvas.disableZ();
            }
        }
    }
}

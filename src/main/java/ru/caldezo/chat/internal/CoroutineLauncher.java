package ru.caldezo.chat.internal;

import android.graphics.Paint;

/**
 * A holder of static helpers that the first commit gathered under one misleading name; so far the
 * one the canvas draw scope calls: the Android paint behind a toolkit paint.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** The {@link Paint} that {@code paint} configures (what the canvas draws with). */
    public static Paint toNativePaint(PaintHolder paint) {
        return paint.nativePaint;
    }
}

package ru.caldezo.chat.internal;

import android.os.Build;

/**
 * Whether text fields offer stylus handwriting to the IME: the platform's handwriting gestures
 * exist from API 34 on.
 */
public final class HandwritingFlags {
    public static final boolean enabled = Build.VERSION.SDK_INT >= 34;

    private HandwritingFlags() {
    }
}

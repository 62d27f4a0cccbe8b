package ru.caldezo.chat.internal;

import android.graphics.Insets;
import android.os.Build;
import android.view.WindowInsetsAnimation;

/**
 * Builds the platform bounds of a window insets animation; prepare checks that the platform has
 * insets animations (API 30 on).
 */
public final class BoundsHelper {

    private BoundsHelper() {
    }

    public static void prepare() {
        if (Build.VERSION.SDK_INT < 30) {
            throw new UnsupportedOperationException("window insets animations need API 30, have " + Build.VERSION.SDK_INT);
        }
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }
}

package ru.caldezo.chat.internal;

import android.view.WindowInsetsAnimation;

/**
 * The bounds of a window insets animation (androidx's WindowInsetsAnimationCompat.BoundsCompat):
 * the insets at its lower and upper end.
 */
public class RecorderHost {
    public final Object lowerBound;
    public final Object upperBound;

    public RecorderHost(WindowInsetsAnimation.Bounds bounds) {
        this.lowerBound = InsetValues.fromPlatform(bounds.getLowerBound());
        this.upperBound = InsetValues.fromPlatform(bounds.getUpperBound());
    }
}

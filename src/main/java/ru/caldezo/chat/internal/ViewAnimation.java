package ru.caldezo.chat.internal;

import android.view.animation.Interpolator;

/**
 * A window insets animation that a view runs itself (with an android.animation.ValueAnimator rather than the
 * platform's): the same state as {@link InsetsAnimationState}, under the name the view's animator
 * listener uses.
 */
public class ViewAnimation extends InsetsAnimationState {
    public ViewAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        super(typeMask, interpolator, durationMillis);
    }
}

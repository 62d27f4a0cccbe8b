package ru.caldezo.chat.internal;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/**
 * One window insets animation as listeners see it (androidx's WindowInsetsAnimationCompat): the
 * inset types it moves, its interpolator and duration, and its progress, all held by impl (which
 * the platform's callback replaces with the platform animation).
 */
public class InsetsAnimationState {
    public InsetsAnimationImpl impl;

    public InsetsAnimationState(int typeMask, Interpolator interpolator, long durationMillis) {
        this.impl = new InsetsAnimationImpl(new WindowInsetsAnimation(typeMask, interpolator, durationMillis));
    }
}

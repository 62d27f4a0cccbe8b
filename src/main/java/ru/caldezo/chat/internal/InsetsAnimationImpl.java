package ru.caldezo.chat.internal;

import android.view.WindowInsetsAnimation;

/**
 * The platform side of an InsetsAnimationState (androidx's WindowInsetsAnimationCompat.Impl30):
 * the platform animation, whose fraction it sets.
 */
public final class InsetsAnimationImpl {
    public final WindowInsetsAnimation animation;

    public InsetsAnimationImpl(WindowInsetsAnimation animation) {
        this.animation = animation;
    }

    public void setFraction(float fraction) {
        animation.setFraction(fraction);
    }
}

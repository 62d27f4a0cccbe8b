package ru.caldezo.chat.internal;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.AnimationVector1D;

/**
 * The zoom of a pinch gesture: an animatable scale that the gesture snaps while the fingers move
 * and animates back when they lift.
 */
public final class PointerState {
    public final Animatable<Float, AnimationVector1D> scale;

    public PointerState(float initialScale) {
        this.scale = AnimatableKt.Animatable(initialScale);
    }
}

package ru.caldezo.chat.internal;

/**
 * Graphics-layer blocks that read an animation, by kind (invoked with the layer's
 * LayerProperties on every draw, so the layer follows the animation without recomposing).
 * Kind 1: the splash logo, scaled by the value on both axes. Kind 2: the splash progress bar,
 * faded to the value.
 */
public final class AnimatedLayerBlock implements Callback1 {
    private final TransitionAnimationState animation;
    private final int kind;

    public AnimatedLayerBlock(TransitionAnimationState animation, int kind) {
        this.animation = animation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        LayerProperties layer = (LayerProperties) arg;
        float value = ((Number) this.animation.valueState.getValue()).floatValue();
        switch (this.kind) {
            case 1:
                layer.setScaleX(value);
                layer.setScaleY(value);
                return kotlin.Unit.INSTANCE;
            case 2:
                layer.setAlpha(value);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("layer block kind " + this.kind);
        }
    }
}

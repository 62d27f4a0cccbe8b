package ru.caldezo.chat.internal;

/**
 * rememberInfiniteTransition and its float animations: the transition and each animation are
 * remembered at their call site; an animation whose values or spec change takes the new ones.
 */
public final class InfiniteTransition {
    private InfiniteTransition() {
    }

    public static InfiniteTransitionState rememberInfiniteTransition(String label, Composer composer, int changed) {
        Object transition = composer.rememberedValue();
        if (transition == Base64Codec.EMPTY) {
            transition = new InfiniteTransitionState(label);
            composer.updateRememberedValue(transition);
        }
        return (InfiniteTransitionState) transition;
    }

    /** A float animation of transition from initialValue to targetValue by spec. */
    public static TransitionAnimationState Infinite(InfiniteTransitionState transition, float initialValue, float targetValue,
            ComposeKt.Repeatable spec, String label, Composer composer, int changed, int defaults) {
        Object animation = composer.rememberedValue();
        if (animation == Base64Codec.EMPTY) {
            animation = new TransitionAnimationState(initialValue, targetValue, spec, label);
            composer.updateRememberedValue(animation);
        }
        TransitionAnimationState state = (TransitionAnimationState) animation;
        if (state.initialValue != initialValue || state.targetValue != targetValue || state.spec.animation.durationMillis != spec.animation.durationMillis
                || state.spec.reverse != spec.reverse || !state.spec.animation.easing.equals(spec.animation.easing)) {
            state.initialValue = initialValue;
            state.targetValue = targetValue;
            state.spec = spec;
        }
        transition.add(state);
        return state;
    }
}

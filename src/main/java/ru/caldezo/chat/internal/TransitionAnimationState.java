package ru.caldezo.chat.internal;

/**
 * One float animation of an infinite transition: it runs from initialValue to targetValue by its
 * spec, and valueState holds the current value (reading it in composition recomposes on every
 * frame).
 */
public final class TransitionAnimationState {
    public float initialValue;
    public float targetValue;
    public ComposeKt.Repeatable spec;
    public final String label;
    public final MutableState valueState;

    public TransitionAnimationState(float initialValue, float targetValue, ComposeKt.Repeatable spec, String label) {
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.spec = spec;
        this.label = label;
        this.valueState = StateFactory.mutableStateOf((Object) Float.valueOf(initialValue));
    }

    /** Sets the value for playTimeMillis since the transition started. */
    void onPlayTime(long playTimeMillis) {
        float fraction = this.spec.fractionAt(playTimeMillis);
        this.valueState.setValue(this.initialValue + (this.targetValue - this.initialValue) * fraction);
    }
}

package ru.caldezo.chat.internal;

/**
 * A tween animation: it runs for {@code durationMillis} after {@code delayMillis}, eased fast out
 * and slow in.
 */
public final class TweenSpec {
    public final int durationMillis;
    public final int delayMillis;

    public TweenSpec(int durationMillis, int delayMillis) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
    }
}

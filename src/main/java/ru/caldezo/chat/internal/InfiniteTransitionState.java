package ru.caldezo.chat.internal;

import android.os.Looper;
import android.view.Choreographer;

import java.util.ArrayList;
import java.util.List;

/**
 * A transition that runs its animations for as long as it stays in the composition: while
 * remembered it asks the main thread's Choreographer for frames and sets each animation's value
 * from the time since its first frame.
 */
public final class InfiniteTransitionState implements RememberObserver, Choreographer.FrameCallback {
    public final String label;
    private final List<TransitionAnimationState> animations = new ArrayList<>();
    private long startNanos = Long.MIN_VALUE;
    private boolean running;

    public InfiniteTransitionState(String label) {
        this.label = label;
    }

    void add(TransitionAnimationState animation) {
        if (!this.animations.contains(animation)) {
            this.animations.add(animation);
        }
    }

    @Override
    public void onRemembered() {
        // Without a looper on the main thread there are no frames: the values stay at their start.
        if (!this.running && Looper.getMainLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            this.running = true;
            Choreographer.getInstance().postFrameCallback(this);
        }
    }

    @Override
    public void onForgotten() {
        if (this.running) {
            this.running = false;
            Choreographer.getInstance().removeFrameCallback(this);
        }
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (!this.running) {
            return;
        }
        if (this.startNanos == Long.MIN_VALUE) {
            this.startNanos = frameTimeNanos;
        }
        long playTimeMillis = (frameTimeNanos - this.startNanos) / 1_000_000L;
        for (TransitionAnimationState animation : new ArrayList<>(this.animations)) {
            animation.onPlayTime(playTimeMillis);
        }
        Choreographer.getInstance().postFrameCallback(this);
    }
}

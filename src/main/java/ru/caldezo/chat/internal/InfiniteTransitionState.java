package ru.caldezo.chat.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * A transition that runs its animations for as long as it stays in the composition: while
 * remembered it ticks on the main thread once per frame interval (16 ms) and sets each
 * animation's value from the time since the first tick. Each tick is posted for the next
 * interval, never for now, so a looper that runs only what is due (a test's idle) is not held
 * by the endless animation.
 */
public final class InfiniteTransitionState implements RememberObserver, Runnable {
    private static final long FRAME_MILLIS = 16L;

    public final String label;
    private final List<TransitionAnimationState> animations = new ArrayList<>();
    private Handler handler;
    private long startMillis = Long.MIN_VALUE;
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
        // Without a looper on the main thread there are no ticks: the values stay at their start.
        Looper main = Looper.getMainLooper();
        if (!this.running && main != null && Looper.myLooper() == main) {
            this.running = true;
            this.handler = new Handler(main);
            this.handler.postDelayed(this, FRAME_MILLIS);
        }
    }

    @Override
    public void onForgotten() {
        if (this.running) {
            this.running = false;
            this.handler.removeCallbacks(this);
        }
    }

    @Override
    public void run() {
        if (!this.running) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (this.startMillis == Long.MIN_VALUE) {
            this.startMillis = now;
        }
        long playTimeMillis = now - this.startMillis;
        for (TransitionAnimationState animation : new ArrayList<>(this.animations)) {
            animation.onPlayTime(playTimeMillis);
        }
        this.handler.postDelayed(this, FRAME_MILLIS);
    }
}

package ru.caldezo.chat.internal;

import java.util.List;

/**
 * A listener to window insets animations (androidx's WindowInsetsAnimationCompat.Callback):
 * prepare, start (which may change the bounds), progress with the running animations (which gives
 * the insets to dispatch on) and end. dispatchMode says whether the view's children hear of them
 * (0 stop, 1 continue on).
 */
public abstract class InsetsAnimationListener {
    public final int dispatchMode;

    protected InsetsAnimationListener(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public void onPrepare(InsetsAnimationState animation) {
    }

    public RecorderHost onStart(InsetsAnimationState animation, RecorderHost bounds) {
        return bounds;
    }

    public abstract InsetsCompat onProgress(InsetsCompat insets, List runningAnimations);

    public void onEnd(InsetsAnimationState animation) {
    }
}

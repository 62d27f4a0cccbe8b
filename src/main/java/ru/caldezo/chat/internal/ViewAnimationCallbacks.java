package ru.caldezo.chat.internal;

import android.view.View;

/** Tells a view tree's insets animation callbacks about a view-run insets animation. */
public final class ViewAnimationCallbacks {
    private ViewAnimationCallbacks() {
    }

    /**
     * Dispatches the end of animation to view and, as the callbacks' dispatch modes allow, its
     * descendants (the platform's dispatch does the walk).
     */
    public static void notifyAnimationEnd(View view, ViewAnimation animation) {
        view.dispatchWindowInsetsAnimationEnd(animation.impl.animation);
    }
}

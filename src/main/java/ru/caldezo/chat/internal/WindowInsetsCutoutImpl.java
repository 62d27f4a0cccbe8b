package ru.caldezo.chat.internal;

import android.view.WindowInsets;

/**
 * The insets implementation of API 28 (androidx's WindowInsetsCompat.Impl28), between
 * WindowInsetsWrapper and WindowInsetsGestureImpl; what it reads is the platform insets it holds.
 */
public class WindowInsetsCutoutImpl extends WindowInsetsWrapper {

    public WindowInsetsCutoutImpl(InsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public WindowInsetsCutoutImpl(InsetsCompat host, WindowInsetsCutoutImpl other) {
        super(host, other);
    }
}

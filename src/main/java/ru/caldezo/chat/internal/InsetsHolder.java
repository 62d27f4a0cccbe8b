package ru.caldezo.chat.internal;

import android.view.WindowInsets;

/**
 * Window insets as the app reads them (androidx's WindowInsetsCompat): a wrapper over the
 * platform's WindowInsets whose per-level implementation (a BaseWindowInsets) answers the
 * questions. InsetsCompat is the same thing with its factories.
 */
public class InsetsHolder {
    public final BaseWindowInsets impl;

    public InsetsHolder(WindowInsets insets) {
        this.impl = new BaseWindowInsets(this, insets);
    }

    /** The platform insets this wraps. */
    public WindowInsets unwrap() {
        return impl.platformInsets;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetsHolder && impl.platformInsets.equals(((InsetsHolder) other).impl.platformInsets);
    }

    @Override
    public int hashCode() {
        return impl.platformInsets.hashCode();
    }
}

package ru.caldezo.chat.internal;

import android.view.WindowInsets;

/**
 * The implementation behind an InsetsHolder (androidx's WindowInsetsCompat.Impl20): it reads the
 * platform insets it holds. The gesture and tappable-element insets are the system window insets
 * at this level; later levels (WindowInsetsGestureImpl) read the platform's own.
 */
public class BaseWindowInsets {
    public final InsetsHolder host;
    public final WindowInsets platformInsets;
    /** Stable insets set from outside; null while the platform's own apply. */
    public InsetValues stableInsets;

    public BaseWindowInsets(InsetsHolder host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    /** A copy of other for host; the platform insets are copied too. */
    public BaseWindowInsets(InsetsHolder host, BaseWindowInsets other) {
        this(host, new WindowInsets(other.platformInsets));
        this.stableInsets = other.stableInsets;
    }

    @SuppressWarnings("deprecation")
    public InsetValues getSystemWindowInsets() {
        return InsetValues.of(platformInsets.getSystemWindowInsetLeft(), platformInsets.getSystemWindowInsetTop(),
                platformInsets.getSystemWindowInsetRight(), platformInsets.getSystemWindowInsetBottom());
    }

    public InsetValues getSystemGestureInsets() {
        return getSystemWindowInsets();
    }

    public InsetValues getMandatorySystemGestureInsets() {
        return getSystemWindowInsets();
    }

    public InsetValues getTappableElementInsets() {
        return getSystemWindowInsets();
    }

    public void setStableInsets(InsetValues insets) {
        this.stableInsets = insets;
    }

    /** These insets with the system window insets reduced by the given amounts (never below 0). */
    @SuppressWarnings("deprecation")
    public InsetsCompat inset(int left, int top, int right, int bottom) {
        InsetValues system = getSystemWindowInsets();
        return InsetsCompat.toCompat(platformInsets.replaceSystemWindowInsets(Math.max(0, system.left - left),
                Math.max(0, system.top - top), Math.max(0, system.right - right), Math.max(0, system.bottom - bottom)), null);
    }
}

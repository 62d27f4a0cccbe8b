/*
 * Extends the cutout-level insets wrapper with gesture and tappable-element insets read from the
 * platform WindowInsets. Each of the three getters converts the platform value on its first call
 * and stores it in its own field, so later calls return the same InsetValues object. inset wraps
 * the platform's inset result in a new compat object, and setStableInsets ignores its argument.
 */
package ru.caldezo.chat.internal;

import android.view.WindowInsets;

public class WindowInsetsGestureImpl extends WindowInsetsCutoutImpl {
    public InsetValues systemGestureInsetsCache = null;
    public InsetValues mandatoryGestureInsetsCache = null;
    public InsetValues tappableInsetsCache = null;

    public WindowInsetsGestureImpl(InsetsCompat insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }

    public WindowInsetsGestureImpl(InsetsCompat insetsCompat, WindowInsetsGestureImpl windowInsetsGestureImpl) {
        // The copying constructor does not take the source's caches; the field initializers leave
        // all three null here as well.
        super(insetsCompat, windowInsetsGestureImpl);
    }

    @Override
    public InsetValues getMandatorySystemGestureInsets() {
        if (this.mandatoryGestureInsetsCache == null) {
            this.mandatoryGestureInsetsCache = InsetValues.fromPlatform(this.platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatoryGestureInsetsCache;
    }

    @Override
    public InsetValues getSystemGestureInsets() {
        if (this.systemGestureInsetsCache == null) {
            this.systemGestureInsetsCache = InsetValues.fromPlatform(this.platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsetsCache;
    }

    @Override
    public InsetValues getTappableElementInsets() {
        if (this.tappableInsetsCache == null) {
            this.tappableInsetsCache = InsetValues.fromPlatform(this.platformInsets.getTappableElementInsets());
        }
        return this.tappableInsetsCache;
    }

    @Override
    public InsetsCompat inset(int i, int i2, int i3, int i4) {
        // The result is a new compat object built from a new platform insets value, so none of the
        // caches in this instance carry over to it.
        return InsetsCompat.toCompat(this.platformInsets.inset(i, i2, i3, i4), null);
    }

    @Override
    public void setStableInsets(InsetValues insetValues) {
    }
}

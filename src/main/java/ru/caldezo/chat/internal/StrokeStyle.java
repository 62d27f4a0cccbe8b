package ru.caldezo.chat.internal;

/**
 * Outline drawing: line width, miter limit, cap and join (0 butt / miter), path effect. The mask
 * marks the arguments left to their defaults (bit 1 miter 4, bit 2 cap butt, bit 3 join miter,
 * bit 4 no path effect).
 */
public final class StrokeStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;
    public final Object pathEffect;

    public StrokeStyle(float width, float miter, int cap, int join, Object pathEffect, int mask) {
        this.width = width;
        this.miter = (mask & 2) != 0 ? 4.0f : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
        this.pathEffect = (mask & 16) != 0 ? null : pathEffect;
    }
}

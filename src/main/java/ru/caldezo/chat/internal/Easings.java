package ru.caldezo.chat.internal;

/**
 * The standard easing curves: linear (control points on the diagonal), ease in-out, and fast out
 * slow in (the default of a tween).
 */
public final class Easings {
    public static final CubicBezierEasing LINEAR = new CubicBezierEasing(0.0F, 0.0F, 1.0F, 1.0F);
    public static final CubicBezierEasing EASE_IN_OUT = new CubicBezierEasing(0.42F, 0.0F, 0.58F, 1.0F);
    public static final CubicBezierEasing FAST_OUT_SLOW_IN = new CubicBezierEasing(0.4F, 0.0F, 0.2F, 1.0F);

    private Easings() {
    }
}

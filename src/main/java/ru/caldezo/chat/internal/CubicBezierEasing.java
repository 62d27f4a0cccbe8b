package ru.caldezo.chat.internal;

/**
 * An easing curve: the cubic Bézier from (0, 0) to (1, 1) through the control points (a, b) and
 * (c, d). transform maps a time fraction to the eased fraction.
 */
public final class CubicBezierEasing {
    private final float a;
    private final float b;
    private final float c;
    private final float d;

    public CubicBezierEasing(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    private static float bezier(float p1, float p2, float t) {
        float u = 1.0F - t;
        return 3.0F * u * u * t * p1 + 3.0F * u * t * t * p2 + t * t * t;
    }

    /** The curve's y where its x is fraction (found by bisection on x). */
    public float transform(float fraction) {
        if (fraction <= 0.0F || fraction >= 1.0F) {
            return fraction <= 0.0F ? 0.0F : 1.0F;
        }
        float low = 0.0F;
        float high = 1.0F;
        float t = fraction;
        for (int i = 0; i < 32; i++) {
            t = (low + high) / 2.0F;
            float x = bezier(this.a, this.c, t);
            if (Math.abs(x - fraction) < 1.0E-5F) {
                break;
            }
            if (x < fraction) {
                low = t;
            } else {
                high = t;
            }
        }
        return bezier(this.b, this.d, t);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CubicBezierEasing && ((CubicBezierEasing) other).a == this.a && ((CubicBezierEasing) other).b == this.b
                && ((CubicBezierEasing) other).c == this.c && ((CubicBezierEasing) other).d == this.d;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(this.a) * 31 + Float.hashCode(this.b)) * 31 + Float.hashCode(this.c)) * 31 + Float.hashCode(this.d);
    }
}

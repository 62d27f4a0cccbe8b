package ru.caldezo.chat.internal;

/** A packed corner radius (x and y as float bits, x high): equality and its printed form. */
public final class RadiusSupport {
    private RadiusSupport() {
    }

    public static boolean radiusEquals(long a, long b) {
        return a == b;
    }

    /** "CornerRadius.circular(4.0)" when x equals y, else "CornerRadius.elliptical(4.0, 2.0)". */
    public static String radiusToString(long radius) {
        float x = PackedInts.floatX(radius);
        float y = PackedInts.floatY(radius);
        if (x == y) {
            return "CornerRadius.circular(" + Coerce.format(x) + ")";
        }
        return "CornerRadius.elliptical(" + Coerce.format(x) + ", " + Coerce.format(y) + ")";
    }
}

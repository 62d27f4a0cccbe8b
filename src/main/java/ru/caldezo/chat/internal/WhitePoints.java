package ru.caldezo.chat.internal;

/** Standard white points as XYZ (Y = 1). */
public final class WhitePoints {
    /** CIE D50 (the white point colour spaces connect through). */
    public static final float[] D50 = RgbColorSpace.D50.toXyz();

    private WhitePoints() {
    }
}

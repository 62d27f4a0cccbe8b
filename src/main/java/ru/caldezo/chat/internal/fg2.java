package ru.caldezo.chat.internal;

/** Constants of half float conversion. */
public final class fg2 {
    /**
     * The float with bits 0x3f000000 (0.5): a subnormal half's mantissa added to these bits and
     * this value subtracted again gives the mantissa times 2^-24.
     */
    public static final float a = Float.intBitsToFloat(0x3f000000);

    private fg2() {
    }
}

package ru.caldezo.chat.internal;

/** Packed colours (sRGB colours keep ARGB in the high 32 bits) to Android ARGB ints. */
public final class Colors {
    private Colors() {
    }

    private static int channel(float v) {
        return Math.max(0, Math.min(255, Math.round(v * 255)));
    }

    public static int toArgb(long color) {
        if ((color & 0x3FL) == 0L) {
            return (int) (color >>> 32);
        }
        // Other colour spaces keep red, green and blue as half floats and alpha in 10 bits; the
        // components are taken as they are (no colour-space conversion).
        int a = Math.round(((color >>> 6) & 0x3FF) / 1023.0F * 255);
        int r = channel(android.util.Half.toFloat((short) (color >>> 48)));
        int g = channel(android.util.Half.toFloat((short) (color >>> 32)));
        int b = channel(android.util.Half.toFloat((short) (color >>> 16)));
        return a << 24 | r << 16 | g << 8 | b;
    }

    public static final long TRANSPARENT = Color2.Transparent;
    public static final long WHITE = Color2.White;

    /** The colour with its alpha replaced by {@code alpha} (0..1). */
    public static long withAlpha(float alpha, long color) {
        return ColorValues.copyWithAlpha(alpha, color);
    }
}

package ru.caldezo.chat.internal;

/** Fixed app colours that do not follow the light/dark scheme, and the packing of ARGB values. */
public final class ColorConstants {
    /** Dark slate: the default title colour, and the secondary role of both schemes. */
    public static final long DEFAULT = argb(0xFF334155L);
    public static final long priceColor = argb(0xFF047857L);
    public static final long black = argb(0xFF000000L);

    private ColorConstants() {
    }

    /** A colour packed as the toolkit keeps sRGB colours: the 32-bit ARGB value in the high half. */
    static long argb(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}

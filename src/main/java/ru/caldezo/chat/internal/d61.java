package ru.caldezo.chat.internal;

/**
 * Converts packed colours from one colour space to another through CIE XYZ. RGB spaces are
 * adapted (Bradford) to D50 first, except that two RGB spaces with the same white point connect
 * directly.
 */
public final class d61 {
    private final vx0 destination;
    private final vx0 from;
    private final vx0 to;
    private final boolean identity;

    public d61(vx0 source, vx0 destination) {
        this.destination = destination;
        this.identity = source.equals(destination);
        // XYZ and Lab are D50-based, so an RGB side is adapted to D50 unless both sides are RGB
        // spaces with the same white point.
        boolean direct = source instanceof RgbColorSpace && destination instanceof RgbColorSpace
                && RgbColorSpace.sameWhitePoint(((RgbColorSpace) source).whitePoint,
                        ((RgbColorSpace) destination).whitePoint);
        this.from = !direct && source instanceof RgbColorSpace ? ((RgbColorSpace) source).adaptedTo(RgbColorSpace.D50) : source;
        this.to = !direct && destination instanceof RgbColorSpace
                ? ((RgbColorSpace) destination).adaptedTo(RgbColorSpace.D50) : destination;
    }

    /** The colour packed in the destination space. */
    public long a(long color) {
        if (this.identity) {
            return color;
        }
        float r = Color2.getRed(color);
        float g = Color2.getGreen(color);
        float b = Color2.getBlue(color);
        long xy = this.from.d(r, g, b);
        float x = Float.intBitsToFloat((int) (xy >>> 32));
        float y = Float.intBitsToFloat((int) xy);
        float z = this.from.e(r, g, b);
        return this.to.f(x, y, z, Color2.getAlpha(color), this.destination);
    }
}

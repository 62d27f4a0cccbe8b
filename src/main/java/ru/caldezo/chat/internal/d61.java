package ru.caldezo.chat.internal;

/**
 * Converts packed colours from one colour space to another through CIE XYZ. RGB spaces with
 * different white points are both adapted (Bradford) to D50 first; spaces with the same white point
 * connect directly.
 */
public final class d61 {
    private final vx0 destination;
    private final vx0 from;
    private final vx0 to;
    private final boolean identity;

    public d61(vx0 source, vx0 destination) {
        this.destination = destination;
        this.identity = source.equals(destination);
        if (source instanceof RgbColorSpace && destination instanceof RgbColorSpace
                && !RgbColorSpace.sameWhitePoint(((RgbColorSpace) source).whitePoint,
                        ((RgbColorSpace) destination).whitePoint)) {
            this.from = ((RgbColorSpace) source).adaptedTo(RgbColorSpace.D50);
            this.to = ((RgbColorSpace) destination).adaptedTo(RgbColorSpace.D50);
        } else {
            this.from = source;
            this.to = destination;
        }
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

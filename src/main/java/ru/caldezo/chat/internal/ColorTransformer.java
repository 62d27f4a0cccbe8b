/*
 * Converts a packed color between color spaces through a connection space, optionally rescaling
 * the three intermediate components by a per-channel white point ratio. The three-space
 * constructor adapts RGB inputs and derives that ratio. convert unpacks the channels, projects
 * them through targetSpace, scales them, and passes them with alpha to connectionSpace.transform
 * aimed at sourceSpace.
 */
package ru.caldezo.chat.internal;

public class ColorTransformer {
    public final ColorSpace sourceSpace;
    public final ColorSpace targetSpace;
    public final ColorSpace connectionSpace;
    public final float[] whitePointScale;

    public ColorTransformer(ColorSpace a, ColorSpace b, ColorSpace connector, float[] wpScale) {
        this.sourceSpace = a;
        this.targetSpace = b;
        this.connectionSpace = connector;
        this.whitePointScale = wpScale;
    }

    public ColorTransformer(ColorSpace a, ColorSpace b, int intent) {
        // Argument order matters here: sourceSpace becomes b, targetSpace becomes the adapted a
        // and connectionSpace becomes the adapted b. So convert reads through a's space and writes
        // into b.
        this(b, adaptIfRgb(a), adaptIfRgb(b), whitePointScaleFor(a, b, intent));
    }

    // RGB spaces are adapted before conversion; other models pass through unchanged.
    private static ColorSpace adaptIfRgb(ColorSpace space) {
        return UiHelpers.sameModel(space.modelId, 12884901888L) ? ColorAdaptation.adapt(space) : space;
    }

    // Per-channel white point ratio, only for intent 3 when exactly one of the spaces is RGB.
    private static float[] whitePointScaleFor(ColorSpace a, ColorSpace b, int intent) {
        float[] dstXyz = ChatScreen.illuminantXyz;
        if (intent != 3) {
            return null;
        }
        boolean aIsRgb = UiHelpers.sameModel(a.modelId, 12884901888L);
        boolean bIsRgb = UiHelpers.sameModel(b.modelId, 12884901888L);
        if ((aIsRgb && bIsRgb) || (!aIsRgb && !bIsRgb)) {
            return null;
        }
        // The white point comes from whichever space is RGB. If a is RGB, the ratio is its XYZ
        // over the illuminant; if b is RGB, it is the illuminant over its XYZ.
        WhitePoint srcWp = ((RgbColorSpace) (!aIsRgb ? b : a)).whitePoint;
        float[] srcXyz;
        if (aIsRgb) {
            srcXyz = srcWp.toXyz();
        } else {
            srcXyz = dstXyz;
        }
        if (bIsRgb) {
            dstXyz = srcWp.toXyz();
        }
        return new float[]{srcXyz[0] / dstXyz[0], srcXyz[1] / dstXyz[1], srcXyz[2] / dstXyz[2]};
    }

    public long convert(long j) {
        float rf = Color2.red(j);
        float g = Color2.green(j);
        float bl = Color2.blue(j);
        float alpha = Color2.alpha(j);
        ColorSpace srcSpace = this.targetSpace;
        // The high and low 32 bits of the packed result are two float components, and fromLinear
        // supplies the third.
        long c = srcSpace.pack(rf, g, bl);
        float xi = Float.intBitsToFloat((int) (c >> 32));
        float yi = Float.intBitsToFloat((int) (c & 0xFFFFFFFFL));
        float zi = srcSpace.fromLinear(rf, g, bl);
        float[] wp = this.whitePointScale;
        if (wp != null) {
            xi *= wp[0];
            yi *= wp[1];
            zi *= wp[2];
        }
        return this.connectionSpace.transform(xi, yi, zi, alpha, this.sourceSpace);
    }
}

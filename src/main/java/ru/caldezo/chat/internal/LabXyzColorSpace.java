/*
 * Converts colors between this space and XYZ and reports per-component ranges, with every method
 * switching on variant. For variant 0, toXy and toZ turn clamped L, a, b into XYZ relative to the
 * D50 white point, and toColor runs the reverse and clamps the Lab result. Other variants only
 * clamp each component to [-2, 2]. One conversion is split across two methods: toXy packs X and Y
 * into a long and toZ returns Z, so a caller needs both for a full triple.
 */
package ru.caldezo.chat.internal;

// Variant 0 is the CIE Lab space (D50), any other variant is the XYZ space clamped to [-2, 2].
public final class LabXyzColorSpace extends ColorSpaceBase {
    /**
     * 0 selects Lab; every other value selects clamped XYZ, since each switch has only case 0 and
     * a default.
     */
    public final int variant;

    public LabXyzColorSpace(int id, int variant, long model, String name) {
        super(name, model, id);
        this.variant = variant;
    }

    @Override
    public final float getMaxValue(int component) {
        switch(this.variant) {
            case 0:
                return component == 0 ? 100.0F : 128.0F;
            default:
                return 2.0F;
        }
    }

    @Override
    public final float getMinValue(int component) {
        switch(this.variant) {
            case 0:
                return component == 0 ? 0.0F : -128.0F;
            default:
                return -2.0F;
        }
    }

    @Override
    public final long toXy(float v0, float v1, float v2) {
        // The result holds X's raw float bits in the upper 32 bits and Y's in the lower 32; Z is
        // not packed and v2 is ignored here.
        long lowBits;
        long highBits;
        switch(this.variant) {
            case 0:
                {
                    if(v0 < 0.0F) {
                        v0 = 0.0F;
                    }
                    if(v0 > 100.0F) {
                        v0 = 100.0F;
                    }
                    if(v1 < -128.0F) {
                        v1 = -128.0F;
                    }
                    // Inverse Lab: fy comes from L and fx adds a/500 (the 0.002 factor); b is not
                    // needed for X or Y. Example: L=100, a=0 gives fy=fx=1, so X and Y equal the
                    // first two D50 components.
                    float fy = (v0 + 16.0F) / 116.0F;
                    float fx = (v1 > 128.0F ? 128.0F : v1) * 0.002F + fy;
                    // Each f above the threshold is cubed; at or below it the linear segment of
                    // the Lab curve is used instead.
                    float x = fx > 0.20689656F ? fx * fx * fx : (fx - 0.13793103F) * 0.12841855F;
                    float y = fy > 0.20689656F ? fy * fy * fy : (fy - 0.13793103F) * 0.12841855F;
                    float[] whitePoint = WhitePoints.D50;
                    float scaledX = x * whitePoint[0];
                    float scaledY = y * whitePoint[1];
                    long xBits = Float.floatToRawIntBits(scaledX);
                    lowBits = Float.floatToRawIntBits(scaledY);
                    highBits = xBits << 32;
                    break;
                }
            default:
                {
                    if(v0 < -2.0F) {
                        v0 = -2.0F;
                    }
                    float limit = 2.0F;
                    if(v0 > 2.0F) {
                        v0 = 2.0F;
                    }
                    if(v1 < -2.0F) {
                        v1 = -2.0F;
                    }
                    float y = !(v1 > 2.0F) ? v1 : limit;
                    long xBits = Float.floatToRawIntBits(v0);
                    lowBits = Float.floatToRawIntBits(y);
                    highBits = xBits << 32;
                    break;
                }
        }
        // The mask stops a negative Y from setting all the upper bits and overwriting X, because
        // Y's int bits sign-extend when widened to long. X needs no mask because the shift
        // discards its extension.
        return highBits | lowBits & 0xffffffffL;
    }

    @Override
    public final float toZ(float v0, float v1, float v2) {
        switch(this.variant) {
            case 0:
                {
                    if(v0 < 0.0F) {
                        v0 = 0.0F;
                    }
                    if(v0 > 100.0F) {
                        v0 = 100.0F;
                    }
                    if(v2 < -128.0F) {
                        v2 = -128.0F;
                    }
                    // fz subtracts b/200 (the 0.005 factor). With L=100 and b=0, fz=1, so the
                    // result is the third D50 component.
                    float fz = (v0 + 16.0F) / 116.0F - (v2 > 128.0F ? 128.0F : v2) * 0.005F;
                    return (fz > 0.20689656F ? fz * fz * fz : 0.12841855F * (fz - 0.13793103F)) * WhitePoints.D50[2];
                }
            default:
                if(v2 < -2.0F) {
                    v2 = -2.0F;
                }
                return v2 > 2.0F ? 2.0F : v2;
        }
    }

    @Override
    public final long toColor(float x, float y, float z, float alpha, ColorSpaceBase colorSpace) {
        switch(this.variant) {
            case 0:
                {
                    float[] whitePoint = WhitePoints.D50;
                    // XYZ is divided by the D50 white point, then each ratio goes through the cube
                    // root above the threshold or the linear segment below it. XYZ equal to the
                    // white point gives ratios of 1, so L=100, a=0, b=0.
                    float xr = x / whitePoint[0];
                    float yr = y / whitePoint[1];
                    float zr = z / whitePoint[2];
                    float fx = xr > 0.008856452F ? (float) Math.cbrt(xr) : xr * 7.787037F + 0.13793103F;
                    float fy;
                    if(yr > 0.008856452F) {
                        fy = (float) Math.cbrt(yr);
                    } else {
                        fy = yr * 7.787037F + 0.13793103F;
                    }
                    float fz = zr > 0.008856452F ? (float) Math.cbrt(zr) : zr * 7.787037F + 0.13793103F;
                    float lightness = 116.0F * fy - 16.0F;
                    float a = (fx - fy) * 500.0F;
                    float b = (fy - fz) * 200.0F;
                    if(lightness < 0.0F) {
                        lightness = 0.0F;
                    }
                    if(lightness > 100.0F) {
                        lightness = 100.0F;
                    }
                    if(a < -128.0F) {
                        a = -128.0F;
                    }
                    float limit = 128.0F;
                    if(a > 128.0F) {
                        a = 128.0F;
                    }
                    if(b < -128.0F) {
                        b = -128.0F;
                    }
                    // Clamping comes after the conversion, so out-of-range XYZ still yields values
                    // within getMinValue/getMaxValue before ColorPacking.pack adds alpha and the
                    // target space.
                    return ColorPacking.pack(lightness, a, !(b > 128.0F) ? b : limit, alpha, colorSpace);
                }
            default:
                {
                    // The XYZ variant does no math: each axis is only clamped to [-2, 2] before
                    // packing.
                    if(x < -2.0F) {
                        x = -2.0F;
                    }
                    float limit = 2.0F;
                    if(x > 2.0F) {
                        x = 2.0F;
                    }
                    if(y < -2.0F) {
                        y = -2.0F;
                    }
                    if(y > 2.0F) {
                        y = 2.0F;
                    }
                    if(z < -2.0F) {
                        z = -2.0F;
                    }
                    return ColorPacking.pack(x, y, !(z > 2.0F) ? z : limit, alpha, colorSpace);
                }
        }
    }
}

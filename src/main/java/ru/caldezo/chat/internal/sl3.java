package ru.caldezo.chat.internal;

/**
 * Packing colours into longs. sRGB colours keep their 32-bit ARGB value in the high half (id 0 in
 * the low 6 bits); colours of other spaces keep red, green and blue as 16-bit half floats at bits
 * 48, 32 and 16, alpha in 10 bits at bit 6 and the space id in the low 6 bits.
 */
public final class sl3 {
    private sl3() {
    }

    /** The sRGB colour of an ARGB value given in the low 32 bits of argb. */
    public static long h(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    /** The sRGB colour of an ARGB int. */
    public static long g(int argb) {
        return ((long) argb & 0xffffffffL) << 32;
    }

    /**
     * Packs red, green, blue and alpha of the given space; components are clamped to the space's
     * range and alpha to 0..1.
     */
    public static long f(float red, float green, float blue, float alpha, ColorSpace space) {
        if (space.id == 0) {
            int argb = (int) (clamp(alpha, 0.0f, 1.0f) * 255.0f + 0.5f) << 24
                | (int) (clamp(red, 0.0f, 1.0f) * 255.0f + 0.5f) << 16
                | (int) (clamp(green, 0.0f, 1.0f) * 255.0f + 0.5f) << 8
                | (int) (clamp(blue, 0.0f, 1.0f) * 255.0f + 0.5f);
            return ((long) argb & 0xffffffffL) << 32;
        }
        if (space.id == -1) {
            throw new IllegalArgumentException("A colour can only be packed in a space with an id: " + space.name);
        }
        long r = floatToHalf(clamp(red, space.getMinValue(0), space.getMaxValue(0))) & 0xffffL;
        long g = floatToHalf(clamp(green, space.getMinValue(1), space.getMaxValue(1))) & 0xffffL;
        long b = floatToHalf(clamp(blue, space.getMinValue(2), space.getMaxValue(2))) & 0xffffL;
        long a = (long) (clamp(alpha, 0.0f, 1.0f) * 1023.0f + 0.5f) & 0x3ffL;
        return r << 48 | g << 32 | b << 16 | a << 6 | (space.id & 0x3fL);
    }

    private static float clamp(float v, float min, float max) {
        return v < min ? min : (v > max ? max : v);
    }

    /** The nearest 16-bit half float (ties to even); too large gives infinity, NaN stays NaN. */
    static short floatToHalf(float f) {
        int bits = Float.floatToRawIntBits(f);
        int sign = bits >>> 16 & 0x8000;
        int exponent = bits >>> 23 & 0xff;
        int mantissa = bits & 0x7fffff;
        if (exponent == 0xff) {
            return (short) (sign | 0x7c00 | (mantissa != 0 ? 0x200 : 0));
        }
        int e = exponent - 127 + 15;
        if (e >= 0x1f) {
            return (short) (sign | 0x7c00);
        }
        int shift;
        int significand;
        int base;
        if (e <= 0) {
            if (e < -10) {
                return (short) sign;
            }
            // Subnormal: the implicit leading 1 becomes part of the stored mantissa.
            significand = mantissa | 0x800000;
            shift = 14 - e;
            base = 0;
        } else {
            significand = mantissa;
            shift = 13;
            base = e << 10;
        }
        int half = significand >> shift;
        int rest = significand & ((1 << shift) - 1);
        int midpoint = 1 << (shift - 1);
        if (rest > midpoint || rest == midpoint && (half & 1) != 0) {
            half++;
        }
        // A carry out of the mantissa moves into the exponent, as it should.
        return (short) (sign | (base + half));
    }

    /** The float rounded to the nearest int, halves up (kotlin's roundToInt); NaN throws. */
    public static int K(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** The coroutine scope of a view model (viewModelScope); added by the nav helper, see {@link ViewModelScopes}. */
    public static CoroutineScope2 F(androidx.lifecycle.ViewModel viewModel) {
        return ViewModelScopes.viewModelScope(viewModel);
    }
}

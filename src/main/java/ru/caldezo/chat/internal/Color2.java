/*
 * Packs a colour into one long and reads it back. The low 6 bits index the colour-space table
 * xx0.y. At index 0 the channels are 8-bit fields: alpha in the top byte, then red, green and
 * blue. At any other index, red, green and blue are half floats at bits 48, 32 and 16, and alpha
 * is a 10-bit field at bit 6. The static getters decode these fields, and convert moves a value
 * into another space through a cached connector. An instance only boxes the long for equality,
 * hashing and printing.
 */
package ru.caldezo.chat.internal;

public final class Color2 {
    public static final int Zero = 0;
    public static final long Black;
    public static final long White;
    public static final long Red;
    public static final long Blue;
    public static final long Transparent;
    public static final long Unspecified;
    public final long packedValue;

    static {
        // Black, White, Red and Blue are each the result of sl3.h on a fixed value. Transparent is
        // the result of sl3.g(0), and Unspecified of sl3.f with zero channels in the xx0.u space.
        Black = sl3.h(4278190080L);
        sl3.h(4282664004L);
        sl3.h(4287137928L);
        sl3.h(4291611852L);
        White = sl3.h(4294967295L);
        Red = sl3.h(4294901760L);
        sl3.h(4278255360L);
        Blue = sl3.h(4278190335L);
        sl3.h(4294967040L);
        sl3.h(4278255615L);
        sl3.h(4294902015L);
        Transparent = sl3.g(0);
        Unspecified = sl3.f(0.0f, 0.0f, 0.0f, 0.0f, xx0.u);
    }

    /** The fill of a vector icon's paths: black, which the icon's tint then replaces. */
    public static final long pathFill = Black;
    public static final long fill = pathFill;
    /** Content (icon, text, spinner) colour on filled accent buttons and chips: white. */
    public static final long tint = White;
    public static final long iconTint = tint;

    public Color2(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final Color2 box(long j) {
        return new Color2(j);
    }

    /**
     * Connectors are cached in e61.a under the source id ORed with the target id shifted left by
     * 6, so ids 1 and 2 give key 1 | 128 = 129. If either id is negative, k55.E builds the
     * connector afresh on every call.
     */
    public static final long convert(long j, vx0 colorSpace) {
        vx0 source = getColorSpace(j);
        int id = source.c;
        int id2 = colorSpace.c;
        d61 connector;
        if ((id | id2) < 0) {
            connector = k55.E(source, colorSpace);
        } else {
            hz3 cache = e61.a;
            int i = id | id2 << 6;
            Object obj = cache.b(i);
            if (obj == null) {
                obj = k55.E(source, colorSpace);
                cache.i(i, obj);
            }
            connector = (d61) obj;
        }
        return connector.a(j);
    }

    public static long withAlpha(float f, long j) {
        return sl3.f(getRed(j), getGreen(j), getBlue(j), f, getColorSpace(j));
    }

    /**
     * Compares raw bits, so one visible colour packed in two colour spaces counts as two colours.
     */
    public static final boolean equalsImpl(long j, long j2) {
        return j == j2;
    }

    /** The name ToneColors compares its colours by: the same bit-for-bit test as equalsImpl. */
    public static boolean isSame(long j, long j2) {
        return equalsImpl(j, j2);
    }

    public static final float getAlpha(long j) {
        float value;
        float max;
        // Index 0 means the 8-bit layout, with alpha in the top byte divided by 255. Otherwise
        // alpha is the 10-bit field at bit 6 divided by 1023, so 1023 gives 1.0 and 0 gives 0.0.
        if ((0x3fL & j) == 0L) {
            value = (float) bc5.O(j >>> 56 & 0xffL);
            max = 255.0f;
        } else {
            value = (float) bc5.O(j >>> 6 & 0x3ffL);
            max = 1023.0f;
        }
        return value / max;
    }

    public static final float getBlue(long j) {
        if ((0x3fL & j) == 0L) {
            return (float) bc5.O(j >>> 32 & 0xffL) / 255.0f;
        }
        return halfToFloat((short) (int) (j >>> 16 & 0xffffL));
    }

    public static final vx0 getColorSpace(long j) {
        return xx0.y[(int) (j & 0x3fL)];
    }

    public static final float getGreen(long j) {
        if ((0x3fL & j) == 0L) {
            return (float) bc5.O(j >>> 40 & 0xffL) / 255.0f;
        }
        return halfToFloat((short) (int) (j >>> 32 & 0xffffL));
    }

    public static final float getRed(long j) {
        if ((0x3fL & j) == 0L) {
            return (float) bc5.O(j >>> 48 & 0xffL) / 255.0f;
        }
        return halfToFloat((short) (int) (j >>> 48 & 0xffffL));
    }

    // Converts a 16-bit half float to a float.
    private static float halfToFloat(short s) {
        int sign = 0x8000 & s;
        int exponent = (0xffff & s) >>> 10 & 0x1f;
        int mantissa = s & 0x3ff;
        int bits;
        // Exponent 0 with a nonzero mantissa is a subnormal: it is computed by subtracting fg2.a
        // and then given its sign. With mantissa 0 the result is a signed zero.
        if (exponent == 0) {
            if (mantissa != 0) {
                float f = Float.intBitsToFloat(mantissa + 1056964608) - fg2.a;
                if (sign == 0) {
                    return f;
                }
                return -f;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            // Exponent 31 marks infinity or NaN and maps to 255. A NaN, whose mantissa is nonzero,
            // also gets bit 22 set.
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    /**
     * Appends red, green, blue and alpha as decoded floats, then hands the builder, the colour
     * space's a field and ')' to uq1.l for the result.
     */
    public static String toColorString(long j) {
        StringBuilder sb = new StringBuilder("Color(");
        sb.append(getRed(j));
        sb.append(", ");
        sb.append(getGreen(j));
        sb.append(", ");
        sb.append(getBlue(j));
        sb.append(", ");
        sb.append(getAlpha(j));
        sb.append(", ");
        return uq1.l(sb, getColorSpace(j).a, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Color2) && this.packedValue == ((Color2) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toColorString(this.packedValue);
    }

    /** Same as {@link #getRed}. */
    public static float red(long j) {
        return getRed(j);
    }

    /** Same as {@link #getGreen}. */
    public static float green(long j) {
        return getGreen(j);
    }

    /** Same as {@link #getBlue}. */
    public static float blue(long j) {
        return getBlue(j);
    }

    /** Same as {@link #getAlpha}. */
    public static float alpha(long j) {
        return getAlpha(j);
    }

    /** More names some screens use. */
    public static final long black = Black;
    public static final long clear = Transparent;
    public static final long unspecified = Unspecified;
}

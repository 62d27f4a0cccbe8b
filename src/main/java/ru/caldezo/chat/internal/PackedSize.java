/*
 * Treats a long as two 32-bit floats: the high half is read as height and the low half as width.
 * Static helpers work on the raw long, and a wrapper bases its equality, hash and text on the
 * packed value. One specific packed value counts as the unspecified size.
 */
package ru.caldezo.chat.internal;

public final class PackedSize {

    public final long packedValue;

    public PackedSize(long j) {
        this.packedValue = j;
    }

    public static final boolean packedEquals(long lhs, long rhs) {
        return lhs == rhs;
    }

    public static final float getWidth(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    public static final float getMinDimension(long packed) {
        // Masking with 0x7FFFFFFF clears each float's sign bit, so this returns the smaller
        // absolute dimension: halves -3.0 and 2.0 give 2.0.
        float heightVal = Float.intBitsToFloat((int) (packed >> 32 & 0x7FFFFFFFL));
        float widthVal = Float.intBitsToFloat((int) (packed >> 0 & 0x7FFFFFFFL));
        return Math.min(heightVal, widthVal);
    }

    public static final float getHeight(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static final boolean isEmpty(long packed) {
        float heightVal = Float.intBitsToFloat((int) (packed >> 32));
        float widthVal = Float.intBitsToFloat((int) (packed >> 0));
        // The size is empty when either half is zero or negative, or when the whole value is the
        // one describe prints as Size.Unspecified.
        return heightVal <= 0.0f || widthVal <= 0.0f
                || packed == 9205357640488583168L;
    }

    public static final long timesScalar(float factor, long packed) {
        float heightVal = Float.intBitsToFloat((int) (packed >> 32)) * factor;
        float widthVal = factor * Float.intBitsToFloat((int) (packed >> 0));
        long heightBits = Float.floatToRawIntBits(heightVal);
        // Masking the width bits to 32 keeps a negative width's sign extension out of the height
        // half. For example, height 2, width 3 and factor 1.5 pack as 3.0 and 4.5.
        return Float.floatToRawIntBits(widthVal) & 0xFFFFFFFFL | heightBits << 32;
    }

    public static String describe(long packed) {
        if (packed == 9205357640488583168L) {
            return "Size.Unspecified";
        }
        StringBuilder sb = new StringBuilder("Size(");
        sb.append(Coerce.format(Float.intBitsToFloat((int) (packed >> 32))));
        sb.append(", ");
        sb.append(Coerce.format(Float.intBitsToFloat((int) (packed >> 0))));
        String s8 = ")";
        sb.append(s8);
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof PackedSize
                && this.packedValue == ((PackedSize) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return describe(this.packedValue);
    }
}

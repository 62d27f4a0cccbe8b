package ru.caldezo.chat.internal;

/**
 * Packed text units: the unit type in bits 32..39 (0x1_0000_0000 sp, 0x2_0000_0000 em, 0
 * unspecified) and the value's float bits in the low 32 bits.
 */
public class TextUnits {
    /** The type bits of sp. */
    public static final long SP = 0x100000000L;

    protected TextUnits() {
    }

    /** {@code value} of the unit {@code type}. */
    public static long pack(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** {@code value} sp. */
    public static long sp(int value) {
        return pack(value, SP);
    }

    /** The type bits of a packed text unit. */
    public static long type(long unit) {
        return unit & 0xFF00000000L;
    }

    /** The value of a packed text unit. */
    public static float value(long unit) {
        return Float.intBitsToFloat((int) unit);
    }

    public static boolean isEqual(long type, long other) {
        return type == other;
    }
}

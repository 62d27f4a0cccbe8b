package ru.caldezo.chat.internal;

/**
 * Reads IEEE 11073-20601 values as the Bluetooth health profiles send them.
 */
public final class ByteUtils {
    private ByteUtils() {
    }

    /**
     * The 16-bit SFLOAT at offset (little-endian): a 12-bit signed mantissa and a 4-bit signed
     * base-10 exponent. NaN, NRes and the reserved value give NaN, +/-INFINITY give infinities;
     * an offset past the end gives NaN.
     */
    public static float readFloat(int offset, byte[] data) {
        if (data == null || offset < 0 || offset + 2 > data.length) {
            return Float.NaN;
        }
        int raw = (data[offset] & 0xFF) | ((data[offset + 1] & 0xFF) << 8);
        int mantissa = raw & 0x0FFF;
        int exponent = raw >> 12;
        switch (mantissa) {
            case 0x07FF: // NaN
            case 0x0800: // NRes
            case 0x0801: // reserved
                return Float.NaN;
            case 0x07FE:
                return Float.POSITIVE_INFINITY;
            case 0x0802:
                return Float.NEGATIVE_INFINITY;
            default:
                break;
        }
        if (mantissa >= 0x0800) {
            mantissa -= 0x1000;
        }
        if (exponent >= 0x8) {
            exponent -= 0x10;
        }
        return (float) (mantissa * Math.pow(10, exponent));
    }
}

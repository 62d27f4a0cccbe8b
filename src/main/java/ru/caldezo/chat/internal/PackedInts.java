package ru.caldezo.chat.internal;

/** Two ints (x and y, or width and height) packed in a long: x high, y low. */
public final class PackedInts {
    private PackedInts() {
    }

    public static long pack(int x, int y) {
        return (long) x << 32 | (y & 0xFFFFFFFFL);
    }

    public static int x(long packed) {
        return (int) (packed >> 32);
    }

    public static int y(long packed) {
        return (int) packed;
    }

    /** Two floats packed by their bits, x high, y low (Offset and Size). */
    public static long packFloats(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static float floatX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float floatY(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}

package ru.caldezo.chat.internal;

/** A packed offset (x and y as float bits, x high): equality and its printed form. */
public final class OffsetSupport {
    /** The bits of an unspecified offset (both coordinates NaN). */
    private static final long UNSPECIFIED = 0x7FC000007FC00000L;

    private OffsetSupport() {
    }

    public static boolean offsetEquals(long a, long b) {
        return a == b;
    }

    public static String offsetToString(long offset) {
        if (offset == UNSPECIFIED) {
            return "Offset.Unspecified";
        }
        return "Offset(" + Coerce.format(PackedInts.floatX(offset)) + ", " + Coerce.format(PackedInts.floatY(offset)) + ")";
    }
}

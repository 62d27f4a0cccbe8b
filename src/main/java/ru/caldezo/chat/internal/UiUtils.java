package ru.caldezo.chat.internal;

/** Small helpers of the UI toolkit's value classes. */
public final class UiUtils {
    private UiUtils() {
    }

    /**
     * Two floats in one long, as the packed value classes (offsets, sizes, transform origins) keep
     * them: the first in the high 32 bits, the second in the low 32 bits.
     */
    public static long packFloats(float first, float second) {
        return PackedInts.packFloats(first, second);
    }
}

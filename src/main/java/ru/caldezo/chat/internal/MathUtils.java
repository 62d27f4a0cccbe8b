package ru.caldezo.chat.internal;

/** Float arithmetic helpers. */
public final class MathUtils {
    private MathUtils() {
    }

    /** (end - start) * fraction + offset: e.g. the screen y of a fraction of a span starting at offset. */
    public static float scaleDifference(float end, float start, float fraction, float offset) {
        return (end - start) * fraction + offset;
    }

    /** value kept within min..max (Kotlin's coerceIn); throws when min is greater than max. */
    public static int coerceIn(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}

package ru.caldezo.chat.internal;

/** Float arithmetic helpers. */
public final class MathUtils {
    private MathUtils() {
    }

    /** (end - start) * fraction + offset: e.g. the screen y of a fraction of a span starting at offset. */
    public static float scaleDifference(float end, float start, float fraction, float offset) {
        return (end - start) * fraction + offset;
    }
}

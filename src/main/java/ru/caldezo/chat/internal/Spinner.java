package ru.caldezo.chat.internal;

/** The circular progress indicator under the name some screens call it by; {@link ProgressIndicators} draws it. */
public final class Spinner {
    private Spinner() {
    }

    public static void render(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        ProgressIndicators.circular(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }
}

package ru.caldezo.chat.internal;

/** Colour values ChatUtils2 uses: black, and a colour with another alpha (Color2 does the work). */
public final class ColorValues {
    public static final long BLACK = Color2.Black;

    private ColorValues() {
    }

    /** color with its alpha set to alpha (0..1). */
    public static long copyWithAlpha(float alpha, long color) {
        return Color2.withAlpha(alpha, color);
    }
}

package ru.caldezo.chat.internal;

import java.util.List;

/** Colour helpers gradient brushes call: Android ARGB of a packed colour, and the colour-stop check. */
public final class ColorSupport {
    private ColorSupport() {
    }

    /** The Android ARGB int of a packed colour ({@link Colors} converts). */
    public static int toArgb(long color) {
        return Colors.toArgb(color);
    }

    /** Gradient colours need one stop each, or at least two colours when there are no stops. */
    public static void checkColorStops(List colors, List stops) {
        if (stops == null) {
            if (colors.size() < 2) {
                throw new IllegalArgumentException("colors must have length of at least 2 if colorStops is omitted.");
            }
        } else if (colors.size() != stops.size()) {
            throw new IllegalArgumentException("colors and colorStops arguments must have equal length.");
        }
    }
}

package ru.caldezo.chat.internal;

/** Chromatic adaptation of RGB colour spaces to the D50 white point colours connect through. */
public final class ColorAdaptation {
    private ColorAdaptation() {
    }

    /** {@code space} (an RGB space) adapted (Bradford) to D50; {@link RgbColorSpace} adapts. */
    public static ColorSpace adapt(ColorSpace space) {
        return ((RgbColorSpace) space).adaptedTo(RgbColorSpace.D50);
    }
}

package ru.caldezo.chat.internal;

/** Colours of filter chips: a selected chip takes the theme's primary colour. */
public final class ChipColors {
    private ChipColors() {
    }

    public static long selectedColor(Composer composer) {
        return ((AppColors) composer.consume(ColorSchemes.local)).primary;
    }
}

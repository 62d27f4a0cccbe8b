package ru.caldezo.chat.internal;

import java.util.List;

/** Brush factories: horizontalGradient through a list of Color2. */
public final class Brushes {
    private Brushes() {
    }

    public static Brush2 horizontalGradient(List colors) {
        if (colors.size() < 2) {
            throw new IllegalArgumentException("A gradient needs at least two colours");
        }
        return new HorizontalGradientBrush(colors);
    }
}

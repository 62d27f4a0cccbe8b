package ru.caldezo.chat.internal;

/** Accent colours of inline actions: LINK is the colour of text that acts as a link (the primary colour). */
public final class AccentColors {
    public static final long LINK = Palette.primary;

    private AccentColors() {
    }
}

package ru.caldezo.chat.internal;

/** The composition local of the theme's colour set under another name; see {@link PaletteLocal}. */
public final class LocalPalette {
    public static final ProvidableLocal KEY = PaletteLocal.LOCAL;

    private LocalPalette() {
    }
}

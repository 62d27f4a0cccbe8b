package ru.caldezo.chat.internal;

/**
 * The composition local of the theme's colour set under the names some screens read it by; the
 * provided value is the current {@link AppColors} (see {@link ColorSchemes#local}).
 */
public final class PaletteLocal {
    public static final ProvidableLocal LOCAL = ColorSchemes.local;
    public static final ProvidableLocal key = LOCAL;

    private PaletteLocal() {
    }
}

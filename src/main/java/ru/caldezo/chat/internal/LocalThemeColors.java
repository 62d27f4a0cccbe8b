package ru.caldezo.chat.internal;

/** The composition local of the theme's colour set under the name some screens read; see {@link ColorSchemes#local}. */
public final class LocalThemeColors {
    public static final ProvidableLocal KEY = ColorSchemes.local;

    private LocalThemeColors() {
    }
}

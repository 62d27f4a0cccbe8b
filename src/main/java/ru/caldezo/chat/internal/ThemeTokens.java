package ru.caldezo.chat.internal;

/** The app colour sets of the light and dark theme, and reading the current one. */
public final class ThemeTokens {
    public static final AppColors LIGHT = new ThemeColors(AppTheme.lightColors, Palette.tertiaryContainer,
            Palette.surface, Palette.onPrimary, Palette.onBackground, Palette.onPrimary, Palette.onTertiary,
            ColorConstants.argb(0xFFFEF3C7L));
    public static final AppColors DARK = new ThemeColors(AppTheme.darkColors, Palette.inverseOnSurface,
            Palette.darkOnSurfaceVariant, Palette.darkSurfaceVariant, Palette.darkSecondaryContainer,
            Palette.darkSurface, Palette.darkSurfaceContainerLow, ColorConstants.argb(0xFF3B2F12L));
    /** The composition local of the current {@link AppColors}. */
    public static final ProvidableLocal LOCAL = ColorSchemes.local;

    private ThemeTokens() {
    }

    public static AppColors colors(Composer composer) {
        return AppColors.of(composer);
    }
}

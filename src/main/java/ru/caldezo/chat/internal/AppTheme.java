/*
 * Supplies the app's Material color schemes and a composable that chooses light or dark theme
 * tokens and provides them to its content through ThemeTokens.LOCAL. AppThemeContent runs inside a
 * Compose restart group: it resolves isDark, installs the tokens, and then registers itself so the
 * runtime can run it again with the same arguments.
 */
package ru.caldezo.chat.internal;

import android.content.res.Configuration;

public abstract class AppTheme {
    /**
     * Light scheme built through the lightScheme helper, with several roles reusing the same
     * Palette entries; one role is onSurface at 10% alpha.
     */
    public static final ColorScheme lightColors = ColorSchemes.lightScheme(
        Palette.primary, Palette.onPrimary, Palette.primaryContainer, Palette.onPrimaryContainer, ColorConstants.DEFAULT,
        Palette.onPrimary, Palette.onSecondary, Palette.onPrimaryContainer, Palette.onPrimaryContainer, Palette.onPrimary,
        Palette.onTertiary, Palette.tertiaryContainer, Palette.onPrimary, Palette.tertiaryContainer, Palette.onBackground,
        Palette.surface, Palette.onSurface, Palette.onPrimary, Color2.withAlpha(0.1f, Palette.onSurface),
        Palette.onSurface, Palette.inverseSurface, Palette.inverseOnSurface, Palette.error, Palette.inverseOnSurface,
        Palette.inverseOnSurface, Palette.inverseSurface, Palette.outline, Palette.onPrimary,
        540547088, 65528);
    /**
     * Dark scheme passed role by role to the constructor; one role is darkError at 18% alpha.
     */
    public static final ColorScheme darkColors = new ColorScheme(
        Palette.primary, Palette.onPrimary, Palette.darkPrimaryContainer, Palette.darkOnPrimaryContainer, DarkPalette.inversePrimary, ColorConstants.DEFAULT, Palette.darkOnSecondary, Palette.darkSecondaryContainer, Palette.darkOnSecondaryContainer, Palette.darkTertiary, Palette.darkOnSecondary, DarkPalette.tertiaryContainer, DarkPalette.onTertiaryContainer, Palette.darkBackground, Palette.inverseOnSurface, Palette.darkSurface, Palette.inverseOnSurface, Palette.darkSurfaceVariant, Palette.darkOnSurfaceVariant, Palette.primary, DarkPalette.inverseSurface, DarkPalette.inverseOnSurface, Palette.darkError, Palette.darkOnSecondary, Color2.withAlpha(0.18f, Palette.darkError), Palette.darkError, Palette.darkOutline, Palette.darkOutlineVariant,
        Palette.error, DarkPalette.surfaceBright, DarkPalette.surfaceContainer, Palette.darkSurfaceVariant, Palette.darkSurfaceContainerHighest, Palette.darkSurfaceContainerLow, Palette.darkSurfaceContainerLowest, Palette.darkBackground, DarkPalette.primaryFixed, DarkPalette.primaryFixedDim, DarkPalette.onPrimaryFixed, DarkPalette.onPrimaryFixedVariant, DarkPalette.secondaryFixed, DarkPalette.secondaryFixedDim, DarkPalette.onSecondaryFixed, DarkPalette.onSecondaryFixedVariant, DarkPalette.tertiaryFixed, DarkPalette.tertiaryFixedDim, DarkPalette.onTertiaryFixed, DarkPalette.onTertiaryFixedVariant);

    public static final void AppThemeContent(boolean isDark, Scope scope, Composer composer, int changed) {
        RecomposingComposer composerImpl = (RecomposingComposer) composer;
        composerImpl.startRestartGroup(356814914);
        int dirty = changed | 2;
        // The body runs unless the composer reports that this call may be skipped; otherwise the
        // whole group is skipped and the previous output stays.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composerImpl.startDefaults();
            // When bit 1 of changed is set and the defaults are still valid, the caller's isDark
            // is kept. Otherwise isDark is replaced by the system night-mode flag: for example,
            // uiMode 0x21 masked with 0x30 gives 0x20, which is 32, so the theme is dark.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else if ((((Configuration) composerImpl.consume(CompositionLocals.CONFIGURATION)).uiMode & 0x30) == 32) {
                // the system is in night mode
                isDark = true;
            } else {
                isDark = false;
            }
            composerImpl.endDefaults();
            // Picks the token set that ThemeProvider exposes to the content through
            // ThemeTokens.LOCAL.
            AppColors colors = isDark ? ThemeTokens.DARK : ThemeTokens.LIGHT;
            // The content lambda is remembered under a fixed key and captures the resolved isDark
            // together with scope.
            ThemeProviderKt.ThemeProvider(ThemeTokens.LOCAL.provides(colors), ComposableLambdas.rememberComposableLambda(-848337662, new AppThemeContentLambda(isDark, scope), composerImpl), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed. Its update block reruns the lambda
        // with the resolved isDark and the original changed bits.
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new AppThemeContentLambda(isDark, scope, changed);
        }
    }
}

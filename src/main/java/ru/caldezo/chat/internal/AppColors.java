package ru.caldezo.chat.internal;

/**
 * The app's colour set for one theme (light or dark): the Material roles of a {@link ColorScheme}
 * plus the app's own text and container colours. Composables read it from {@link ColorSchemes#local},
 * which {@code AppTheme} provides. Several fields are other names of the same colour.
 */
public class AppColors extends ColorScheme {
    /** Accent of action buttons and chosen options. */
    public static final long ACCENT = Palette.primary;

    public final long primaryText;
    public final long textPrimary;
    public final long titleColor;
    public final long secondaryText;
    public final long textSecondary;
    public final long subtitleColor;
    public final long muted;
    public final long mutedColor;
    public final long cardBackground;
    public final long chipBackground;
    public final long sheetBackground;
    public final long surfaceTone;
    public final long highlight;
    /** Tint of icons beside text: the scheme's on-surface-variant. */
    public final long iconColor;

    public AppColors(ColorScheme scheme, long primaryText, long secondaryText, long cardBackground,
            long chipBackground, long sheetBackground, long surfaceTone, long highlight) {
        super(scheme);
        this.primaryText = primaryText;
        this.textPrimary = primaryText;
        this.titleColor = primaryText;
        this.secondaryText = secondaryText;
        this.textSecondary = secondaryText;
        this.subtitleColor = secondaryText;
        this.muted = secondaryText;
        this.mutedColor = secondaryText;
        this.cardBackground = cardBackground;
        this.chipBackground = chipBackground;
        this.sheetBackground = sheetBackground;
        this.surfaceTone = surfaceTone;
        this.highlight = highlight;
        this.iconColor = this.onSurfaceVariant;
    }

    public long mutedText() {
        return secondaryText;
    }

    /** The colours of the current theme. */
    static AppColors of(Composer composer) {
        return (AppColors) composer.consume(ColorSchemes.local);
    }

    /** Content (icon and text) colour of the current theme. */
    public static long current(Composer composer) {
        return of(composer).primaryText;
    }

    public static long primaryText(Composer composer) {
        return of(composer).primaryText;
    }

    public static long secondaryText(Composer composer) {
        return of(composer).secondaryText;
    }
}

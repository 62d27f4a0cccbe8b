package ru.caldezo.chat.internal;

/**
 * The app colour set of a theme ({@link AppColors}) with the further roles some screens read:
 * accent and button colours, content and divider colours, and the title and caption styles.
 * {@link ThemeTokens} builds the light and dark sets as this class, so every screen may read the
 * provided set as either name. The static colours are the same in both themes.
 */
public class ThemeColors extends AppColors {
    /** Default content (text and icon) colour. */
    public static final long contentColor = Palette.titleColor;
    /** Colour of headings. */
    public static final long headingColor = Palette.titleColor;
    /** Tint of information icons. */
    public static final long infoTint = Palette.primary;

    public final long accent;
    public final long buttonBackground;
    public final long content;
    public final long divider;
    public final TextStyle title;
    public final TextStyle caption;

    public ThemeColors(ColorScheme scheme, long primaryText, long secondaryText, long cardBackground,
            long chipBackground, long sheetBackground, long surfaceTone, long highlight) {
        super(scheme, primaryText, secondaryText, cardBackground, chipBackground, sheetBackground, surfaceTone, highlight);
        this.accent = scheme.primary;
        this.buttonBackground = scheme.primary;
        this.content = primaryText;
        this.divider = scheme.outlineVariant;
        this.title = AppTypography.DEFAULT.title;
        this.caption = AppTypography.DEFAULT.caption;
    }
}

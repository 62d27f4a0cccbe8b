package ru.caldezo.chat.internal;

/**
 * The app's colour values. The field names do not always say the role a colour fills: the schemes in
 * {@link AppTheme} decide that by position (noted per field for the light scheme). The methods read
 * the colours of the current theme from the composition.
 */
public final class Palette {
    /** Brand teal: primary in both schemes. */
    public static final long primary = ColorConstants.argb(0xFF0F766EL);
    /** White: on-primary, surface and lowest container of the light scheme. */
    public static final long onPrimary = ColorConstants.argb(0xFFFFFFFFL);
    public static final long primaryContainer = ColorConstants.argb(0xFFCCFBF1L);
    /** Deep teal: on-primary-container and tertiary of the light scheme. */
    public static final long onPrimaryContainer = ColorConstants.argb(0xFF134E4AL);
    /** Light slate: secondary container of the light scheme. */
    public static final long onSecondary = ColorConstants.argb(0xFFE2E8F0L);
    /** Near white: background of the light scheme. */
    public static final long onTertiary = ColorConstants.argb(0xFFF8FAFCL);
    /** Near black: text on background and surface in the light scheme. */
    public static final long tertiaryContainer = ColorConstants.argb(0xFF0F172AL);
    /** Pale slate: surface variant of the light scheme. */
    public static final long onBackground = ColorConstants.argb(0xFFF1F5F9L);
    /** Slate grey: secondary text (on-surface-variant) of the light scheme. */
    public static final long surface = ColorConstants.argb(0xFF64748BL);
    /** Red: error of the light scheme. */
    public static final long onSurface = ColorConstants.argb(0xFFDC2626L);
    /** Grey: outline and highest container of the light scheme. */
    public static final long inverseSurface = ColorConstants.argb(0xFFCBD5E1L);
    /** Very light grey: outline variant and containers (light), text on dark backgrounds (dark). */
    public static final long inverseOnSurface = ColorConstants.argb(0xFFEEF2F6L);
    /** Black: the scrim of both schemes. */
    public static final long error = ColorConstants.argb(0xFF000000L);
    /** Low container of the light scheme. */
    public static final long outline = ColorConstants.argb(0xFFF5F7FAL);

    public static final long darkPrimaryContainer = ColorConstants.argb(0xFF115E59L);
    public static final long darkOnPrimaryContainer = ColorConstants.argb(0xFF99F6E4L);
    /** Dark text on light accents: on-secondary, on-tertiary and on-error of the dark scheme. */
    public static final long darkOnSecondary = ColorConstants.argb(0xFF0B1220L);
    public static final long darkSecondaryContainer = ColorConstants.argb(0xFF1E293BL);
    public static final long darkOnSecondaryContainer = ColorConstants.argb(0xFFDDE4EEL);
    public static final long darkTertiary = ColorConstants.argb(0xFF5EEAD4L);
    public static final long darkBackground = ColorConstants.argb(0xFF0B1120L);
    public static final long darkSurface = ColorConstants.argb(0xFF111827L);
    public static final long darkSurfaceVariant = ColorConstants.argb(0xFF1F2937L);
    public static final long darkOnSurfaceVariant = ColorConstants.argb(0xFF94A3B8L);
    public static final long darkError = ColorConstants.argb(0xFFF87171L);
    public static final long darkOutline = ColorConstants.argb(0xFF475569L);
    public static final long darkOutlineVariant = ColorConstants.argb(0xFF334155L);
    public static final long darkSurfaceContainerHighest = ColorConstants.argb(0xFF2A3441L);
    public static final long darkSurfaceContainerLow = ColorConstants.argb(0xFF131C2BL);
    public static final long darkSurfaceContainerLowest = ColorConstants.argb(0xFF070B14L);

    /** Orange accent for warnings and highlighted states. */
    public static final long ACCENT = ColorConstants.argb(0xFFEA580CL);
    public static final long accentColor = ColorConstants.argb(0xFF0D9488L);
    public static final long brand = primary;
    public static final long titleColor = tertiaryContainer;
    public static final long subtitleColor = surface;

    private Palette() {
    }

    /** Main text colour of the current theme. */
    public static long textColor(Composer composer) {
        return AppColors.of(composer).primaryText;
    }

    /** Secondary (muted) text colour of the current theme. */
    public static long mutedTextColor(Composer composer) {
        return AppColors.of(composer).secondaryText;
    }

    /** Border colour of the current theme. */
    public static long borderColor(Composer composer) {
        return AppColors.of(composer).outline;
    }

    /*
     * A schedule's palette under the same name (ScheduleData.palette): the colours the clinic set
     * per group key and per absence status. Only such instances have them; the theme colours above
     * are static.
     */
    public java.util.Map styleByKey;
    public java.util.Map styleByStatus;

    /** A schedule palette: StyleOverride by group key and by status (either null for none). */
    public Palette(java.util.Map styleByKey, java.util.Map styleByStatus) {
        this.styleByKey = styleByKey;
        this.styleByStatus = styleByStatus;
    }
}

package ru.caldezo.chat.internal;

/**
 * The brand colours of the splash and the selected row: the brand primary, and the three stops of
 * the brand gradient, dark to light teal of the app palette.
 */
public final class BrandColors {
    public static final long primary = Palette.brand;
    public static final long gradientStart = Palette.primary;
    public static final long gradientMiddle = Palette.accentColor;
    public static final long gradientEnd = Palette.darkTertiary;

    private BrandColors() {
    }

    /** The accent of a selected row: the brand primary. */
    public static final long ACCENT = primary;
}

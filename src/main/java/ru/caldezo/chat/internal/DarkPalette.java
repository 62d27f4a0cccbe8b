/*
 * Holds fixed colour constants for the dark scheme, each written as an opaque ARGB value with 0xFF
 * alpha and converted by ColorConstants.argb into the long form the theme uses. Being static
 * finals, they are computed once, when the class is first loaded.
 */
package ru.caldezo.chat.internal;

/** Colours only the dark scheme uses (see {@link AppTheme#darkColors}). */
public final class DarkPalette {
    /**
     * The inverse pair goes together: inverseOnSurface is the content colour drawn on
     * inverseSurface, so a change to one needs checking against the other.
     */
    public static final long inversePrimary = ColorConstants.argb(0xFF0D9488L);
    public static final long tertiaryContainer = ColorConstants.argb(0xFF1F4F4AL);
    public static final long onTertiaryContainer = ColorConstants.argb(0xFFB2F5EAL);
    public static final long inverseSurface = ColorConstants.argb(0xFFE5E7EBL);
    public static final long inverseOnSurface = ColorConstants.argb(0xFF273244L);
    public static final long surfaceBright = ColorConstants.argb(0xFF2B3544L);
    public static final long surfaceContainer = ColorConstants.argb(0xFF172033L);
    /**
     * Each Fixed fill has a Dim variant, and the on and onVariant colours that follow it are the
     * content colours placed over that fill.
     */
    public static final long primaryFixed = ColorConstants.argb(0xFFC7F9EEL);
    public static final long primaryFixedDim = ColorConstants.argb(0xFF6EE7D6L);
    public static final long onPrimaryFixed = ColorConstants.argb(0xFF042F2CL);
    public static final long onPrimaryFixedVariant = ColorConstants.argb(0xFF0F5A54L);
    public static final long secondaryFixed = ColorConstants.argb(0xFFE2E8F0L);
    public static final long secondaryFixedDim = ColorConstants.argb(0xFFB8C2D0L);
    public static final long onSecondaryFixed = ColorConstants.argb(0xFF0F172AL);
    public static final long onSecondaryFixedVariant = ColorConstants.argb(0xFF3B4556L);
    public static final long tertiaryFixed = ColorConstants.argb(0xFFD5F5F0L);
    public static final long tertiaryFixedDim = ColorConstants.argb(0xFF8FDCCFL);
    public static final long onTertiaryFixed = ColorConstants.argb(0xFF06302BL);
    public static final long onTertiaryFixedVariant = ColorConstants.argb(0xFF1C5750L);

    /**
     * The private constructor keeps the class from being instantiated outside itself, since it
     * only carries constants.
     */
    private DarkPalette() {
    }
}

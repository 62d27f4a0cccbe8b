/*
 * Holds tonal colour constants, each built through ColorConstants.argb: three groups of twelve
 * tones and a group with one tone. Within a group the fields follow the order of the tones in its
 * comment, so a field's number is not its tone: color13 is the last entry of the teal group, tone
 * 99. The tone-0 entry of every group gets the same argument, so comparing values cannot tell
 * which group such a colour came from. Since each value comes from a method call, these fields are
 * not compile-time constants: they are set when the class is initialized, not copied into callers.
 */
package ru.caldezo.chat.internal;

/**
 * The tonal palettes the colour slots of {@link ColorPalette} are drawn from: tones 0 (black) to
 * 99 (near white) of the app's teal, its slate neutral, an error red and an amber.
 */
public final class PaletteTokens {
    // primary (teal): tones 0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 95, 99
    public static final long color01 = ColorConstants.argb(0xFF000000L);
    public static final long color02 = ColorConstants.argb(0xFF062D2AL);
    public static final long color03 = ColorConstants.argb(0xFF0C5A54L);
    public static final long color04 = ColorConstants.argb(0xFF11887FL);
    public static final long color05 = ColorConstants.argb(0xFF17B5A9L);
    public static final long color06 = ColorConstants.argb(0xFF1DE2D3L);
    public static final long color07 = ColorConstants.argb(0xFF4AE8DCL);
    public static final long color08 = ColorConstants.argb(0xFF77EEE5L);
    public static final long color09 = ColorConstants.argb(0xFFA5F3EDL);
    public static final long color10 = ColorConstants.argb(0xFFD2F9F6L);
    public static final long color11 = ColorConstants.argb(0xFFE8FCFBL);
    public static final long color13 = ColorConstants.argb(0xFFFAFEFEL);
    // neutral (slate): tones 0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 95, 99
    public static final long color14 = ColorConstants.argb(0xFF000000L);
    /**
     * The neutral numbers skip, so color15 through color30 map in order to tones 10 through 99.
     */
    public static final long color15 = ColorConstants.argb(0xFF131820L);
    public static final long color17 = ColorConstants.argb(0xFF263140L);
    public static final long color19 = ColorConstants.argb(0xFF394960L);
    public static final long color20 = ColorConstants.argb(0xFF4D6280L);
    public static final long color21 = ColorConstants.argb(0xFF607A9FL);
    public static final long color23 = ColorConstants.argb(0xFF8094B2L);
    public static final long color24 = ColorConstants.argb(0xFF9FAFC6L);
    public static final long color25 = ColorConstants.argb(0xFFBFCAD9L);
    public static final long color26 = ColorConstants.argb(0xFFDFE4ECL);
    public static final long color27 = ColorConstants.argb(0xFFEFF2F5L);
    public static final long color30 = ColorConstants.argb(0xFFFCFCFDL);
    // error (red): tones 0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 95, 99
    public static final long color31 = ColorConstants.argb(0xFF000000L);
    /**
     * The error tones run from color32, tone 10, to color45, tone 99.
     */
    public static final long color32 = ColorConstants.argb(0xFF2C0707L);
    public static final long color34 = ColorConstants.argb(0xFF590D0DL);
    public static final long color37 = ColorConstants.argb(0xFF851414L);
    public static final long color38 = ColorConstants.argb(0xFFB11B1BL);
    public static final long color39 = ColorConstants.argb(0xFFDD2222L);
    public static final long color40 = ColorConstants.argb(0xFFE44E4EL);
    public static final long color41 = ColorConstants.argb(0xFFEB7A7AL);
    public static final long color42 = ColorConstants.argb(0xFFF2A6A6L);
    public static final long color43 = ColorConstants.argb(0xFFF8D3D3L);
    public static final long color44 = ColorConstants.argb(0xFFFCE9E9L);
    public static final long color45 = ColorConstants.argb(0xFFFEFBFBL);
    // tertiary (amber): tones 0
    public static final long color47 = ColorConstants.argb(0xFF000000L);

    /**
     * The private constructor leaves the static fields as the only way to use this class.
     */
    private PaletteTokens() {
    }
}

package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function0;

/**
 * Building colour schemes, and the composition local that holds the app colours ({@link AppColors})
 * of the current theme.
 */
public final class ColorSchemes {
    /** The app colours of the current theme; {@code AppTheme.AppThemeContent} provides them. */
    public static final ProvidableLocal local = new LocalKey((Function0<Object>) () -> {
        throw new IllegalStateException("No app colours provided: the content must be inside AppTheme");
    });

    /** Baseline light colours (ARGB) of every role in {@link ColorScheme} order: the defaults. */
    private static final long[] BASELINE_LIGHT = {
            0xFF6750A4L, 0xFFFFFFFFL, 0xFFEADDFFL, 0xFF21005DL, 0xFFD0BCFFL, 0xFF625B71L, 0xFFFFFFFFL,
            0xFFE8DEF8L, 0xFF1D192BL, 0xFF7D5260L, 0xFFFFFFFFL, 0xFFFFD8E4L, 0xFF31111DL, 0xFFFFFBFEL,
            0xFF1C1B1FL, 0xFFFFFBFEL, 0xFF1C1B1FL, 0xFFE7E0ECL, 0xFF49454FL, 0xFF6750A4L, 0xFF313033L,
            0xFFF4EFF4L, 0xFFB3261EL, 0xFFFFFFFFL, 0xFFF9DEDCL, 0xFF410E0BL, 0xFF79747EL, 0xFFCAC4D0L,
            0xFF000000L, 0xFFFEF7FFL, 0xFFF3EDF7L, 0xFFECE6F0L, 0xFFE6E0E9L, 0xFFF7F2FAL, 0xFFFFFFFFL,
            0xFFDED8E1L, 0xFFEADDFFL, 0xFFD0BCFFL, 0xFF21005DL, 0xFF4F378BL, 0xFFE8DEF8L, 0xFFCCC2DCL,
            0xFF1D192BL, 0xFF4A4458L, 0xFFFFD8E4L, 0xFFEFB8C8L, 0xFF31111DL, 0xFF633B48L
    };

    private static final int SURFACE_TINT = 19;

    private ColorSchemes() {
    }

    /**
     * A light scheme from the colours given. Bit i of {@code defaults1} (roles 0-31) or bit i - 32 of
     * {@code defaults2} (roles 32-47) set means role i takes its baseline value; the colours given
     * fill the other roles in {@link ColorScheme} order. The surface tint, when left out, follows the
     * primary colour.
     */
    public static ColorScheme lightScheme(long c0, long c1, long c2, long c3, long c4, long c5, long c6,
            long c7, long c8, long c9, long c10, long c11, long c12, long c13, long c14, long c15, long c16,
            long c17, long c18, long c19, long c20, long c21, long c22, long c23, long c24, long c25,
            long c26, long c27, int defaults1, int defaults2) {
        long[] given = {c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18,
                c19, c20, c21, c22, c23, c24, c25, c26, c27};
        long[] colors = new long[BASELINE_LIGHT.length];
        int next = 0;
        for (int role = 0; role < colors.length; role++) {
            boolean useDefault = role < 32 ? (defaults1 >>> role & 1) != 0 : (defaults2 >>> (role - 32) & 1) != 0;
            if (useDefault) {
                colors[role] = ColorConstants.argb(BASELINE_LIGHT[role]);
            } else {
                if (next == given.length) {
                    throw new IllegalArgumentException("More roles left open than colours given");
                }
                colors[role] = given[next++];
            }
        }
        if (next != given.length) {
            throw new IllegalArgumentException("Colours given for " + next + " roles, " + given.length + " passed");
        }
        if ((defaults1 >>> SURFACE_TINT & 1) != 0) {
            colors[SURFACE_TINT] = colors[0];
        }
        return ColorScheme.of(colors);
    }

    /** The baseline light scheme: what a scheme local holds where no theme provides one. */
    static ColorScheme baselineLight() {
        long[] colors = new long[BASELINE_LIGHT.length];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = ColorConstants.argb(BASELINE_LIGHT[i]);
        }
        return ColorScheme.of(colors);
    }
}

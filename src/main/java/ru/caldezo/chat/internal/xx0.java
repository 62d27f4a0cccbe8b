/*
 * Builds the table of colour spaces once, when the class loads, and names the unspecified one.
 * Each slot of y holds the space whose id equals its index, from 0 to 16, so y[id] turns the low
 * six bits of a packed colour back into its space. sl3.f clamps components to the ranges given
 * here.
 */
package ru.caldezo.chat.internal;

/**
 * The colour spaces that packed colours can name, indexed by id in {@code y}; {@code u} is the
 * space of the unspecified colour. Ids 14 and 15 are CIE XYZ and CIE Lab (LabXyzColorSpace).
 */
public final class xx0 {
    /** The spaces by id. */
    public static final vx0[] y;
    /** The space of the unspecified colour (id 16): sRGB primaries, linear, range 0..1. */
    public static final vx0 u;

    static {
        // These are x, y chromaticities for red, green and blue; sRGB, its linear form, scRGB,
        // BT.709 and the unspecified space all share them.
        float[] srgbPrimaries = {0.64f, 0.33f, 0.3f, 0.6f, 0.15f, 0.06f};
        float[] p3Primaries = {0.68f, 0.32f, 0.265f, 0.69f, 0.15f, 0.06f};
        // D65 serves most spaces; the two ACES spaces use their own white point.
        WhitePoint d65 = new WhitePoint(0.31271f, 0.32902f);
        WhitePoint aces = new WhitePoint(0.32168f, 0.33767f);
        // sRGB's curve is a power of 2.4 above 0.04045 and a slope of 1/12.92 below it; BT.709 and
        // BT.2020 follow the same form with an exponent of 1/0.45.
        double[] srgb = {1.0 / 1.055, 0.055 / 1.055, 1.0 / 12.92, 0.04045, 0.0, 0.0, 2.4};
        double[] bt709 = {1.0 / 1.099, 0.099 / 1.099, 1.0 / 4.5, 0.081, 0.0, 0.0, 1.0 / 0.45};
        double[] bt2020 = {1.0 / 1.0993, 0.0993 / 1.0993, 1.0 / 4.5, 0.08145, 0.0, 0.0, 1.0 / 0.45};
        // This identity curve serves the linear spaces.
        double[] linear = {1.0, 0.0, 1.0, 0.0, 0.0, 0.0, 1.0};
        // The two floats before each id are the component range that sl3.f clamps to. ACES uses
        // ±65504, the largest finite half float, so its packed components never round to infinity.
        y = new vx0[]{
            new RgbColorSpace("sRGB IEC61966-2.1", srgbPrimaries, d65, srgb, false, 0.0f, 1.0f, 0),
            new RgbColorSpace("sRGB IEC61966-2.1 (Linear)", srgbPrimaries, d65, linear, false, 0.0f, 1.0f, 1),
            new RgbColorSpace("scRGB-nl IEC 61966-2-2:2003", srgbPrimaries, d65, srgb, true, -0.799f, 2.399f, 2),
            new RgbColorSpace("scRGB IEC 61966-2-2:2003", srgbPrimaries, d65, linear, false, -0.5f, 7.499f, 3),
            new RgbColorSpace("Rec. ITU-R BT.709-5", srgbPrimaries, d65, bt709, false, 0.0f, 1.0f, 4),
            new RgbColorSpace("Rec. ITU-R BT.2020-1", new float[]{0.708f, 0.292f, 0.17f, 0.797f, 0.131f, 0.046f},
                d65, bt2020, false, 0.0f, 1.0f, 5),
            new RgbColorSpace("SMPTE RP 431-2-2007 DCI (P3)", p3Primaries, new WhitePoint(0.314f, 0.351f),
                RgbColorSpace.gamma(2.6), false, 0.0f, 1.0f, 6),
            new RgbColorSpace("Display P3", p3Primaries, d65, srgb, false, 0.0f, 1.0f, 7),
            new RgbColorSpace("NTSC (1953)", new float[]{0.67f, 0.33f, 0.21f, 0.71f, 0.14f, 0.08f},
                new WhitePoint(0.31f, 0.316f), bt709, false, 0.0f, 1.0f, 8),
            new RgbColorSpace("SMPTE-C RGB", new float[]{0.63f, 0.34f, 0.31f, 0.595f, 0.155f, 0.07f},
                d65, bt709, false, 0.0f, 1.0f, 9),
            new RgbColorSpace("Adobe RGB (1998)", new float[]{0.64f, 0.33f, 0.21f, 0.71f, 0.15f, 0.06f},
                d65, RgbColorSpace.gamma(2.2), false, 0.0f, 1.0f, 10),
            new RgbColorSpace("ROMM RGB ISO 22028-2:2013",
                new float[]{0.7347f, 0.2653f, 0.1596f, 0.8404f, 0.0366f, 1.0e-4f}, RgbColorSpace.D50,
                new double[]{1.0, 0.0, 1.0 / 16.0, 0.031248, 0.0, 0.0, 1.8}, false, 0.0f, 1.0f, 11),
            new RgbColorSpace("SMPTE ST 2065-1:2012 ACES",
                new float[]{0.7347f, 0.2653f, 0.0f, 1.0f, 1.0e-4f, -0.077f}, aces, linear, false,
                -65504.0f, 65504.0f, 12),
            new RgbColorSpace("Academy S-2014-004 ACEScg",
                new float[]{0.713f, 0.293f, 0.165f, 0.83f, 0.128f, 0.044f}, aces, linear, false,
                -65504.0f, 65504.0f, 13),
            new LabXyzColorSpace(14, 1, 12884901889L, "Generic XYZ"),
            new LabXyzColorSpace(15, 0, 12884901890L, "Generic L*a*b*"),
            new RgbColorSpace("Unspecified", srgbPrimaries, d65, linear, false, 0.0f, 1.0f, 16)};
        // The unspecified space is the last slot, id 16.
        u = y[16];
    }

    private xx0() {
    }
}

package ru.caldezo.chat.internal;

/** The composition local of the current AppColors (ColorSchemes.local), under the names composables read it by. */
public final class ColorLocals {
    public static final LocalKey LOCAL_COLORS = (LocalKey) ColorSchemes.local;
    public static final LocalKey LOCAL = LOCAL_COLORS;
    public static final LocalKey local = LOCAL_COLORS;
    public static final LocalKey localColors = LOCAL_COLORS;

    private ColorLocals() {
    }

    public static final LocalKey LocalColor = LOCAL_COLORS;
    public static final LocalKey localPalette = LOCAL_COLORS;
}

package ru.caldezo.chat.internal;

/**
 * The composition local of the theme's colours ({@link ColorSchemes#local}, holding a
 * {@link ThemeColors}) under the names some screens use.
 */
public final class ThemeLocals {
    public static final LocalKey LOCAL_COLORS = (LocalKey) ColorSchemes.local;
    public static final LocalKey colors = LOCAL_COLORS;

    private ThemeLocals() {
    }

    public static final LocalKey localColors = LOCAL_COLORS;
}

package ru.caldezo.chat.internal;

/**
 * The composition local of the app's typography ({@link AppTypography#LOCAL}) under the names the
 * screens read it by. {@link #LOCAL_TYPOGRAPHY} is a local of its own, typed as the screens that
 * read it hold it, with the same default.
 */
public final class TypographyLocals {
    public static final LocalKey LOCAL = AppTypography.LOCAL;
    public static final LocalKey local = LOCAL;
    public static final LocalKey localTypography = LOCAL;
    public static final LocalKey LocalTypography = LOCAL;
    public static final LocalKey typography = LOCAL;
    public static final CompositionLocalKey LOCAL_TYPOGRAPHY =
            new CompositionLocalKey((kotlin.jvm.functions.Function0<Object>) () -> AppTypography.DEFAULT);

    private TypographyLocals() {
    }
}

package ru.caldezo.chat.internal;

/**
 * The app's typography as provided to the screens: {@link #DEFAULT} is what {@link #LOCAL} holds
 * where no theme provides another. See {@link Typography} for its entries.
 */
public class AppTypography extends TextStyles {
    public static final AppTypography DEFAULT = new AppTypography();
    public static final LocalKey LOCAL = new LocalKey((kotlin.jvm.functions.Function0<Object>) () -> DEFAULT);

    /** The typography of the current composition. */
    public static AppTypography of(Composer composer) {
        return (AppTypography) composer.consume(LOCAL);
    }
}

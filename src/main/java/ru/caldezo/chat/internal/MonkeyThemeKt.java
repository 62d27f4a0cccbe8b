package ru.caldezo.chat.internal;

/**
 * The composition local of the app's status colours; where no theme provides them they come from
 * the app palette (teal accent, orange alert, slate icons).
 */
public final class MonkeyThemeKt {
    public static final ProvidableLocal monkeyChatColorsProvider = new ProvidableLocal(
            (kotlin.jvm.functions.Function0<Object>) () -> new MonkeyChatColors(Palette.accentColor, Palette.ACCENT, Palette.subtitleColor));

    private MonkeyThemeKt() {
    }
}

package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function0;

/**
 * The composition locals of the theme colours: the Material {@link ColorScheme} of the current
 * theme (the baseline light scheme where no theme provides one) and, under another name, the
 * app colours of {@link ColorSchemes#local}.
 */
public final class ColorSchemeLocals {
    public static final ProvidableLocal localColorScheme = new ProvidableLocal(
            (Function0<Object>) ColorSchemes::baselineLight);
    public static final ProvidableLocal LOCAL_COLOR_SCHEME = localColorScheme;
    public static final ProvidableLocal LOCAL_SCHEME = ColorSchemes.local;

    private ColorSchemeLocals() {
    }
}

package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function0;

/**
 * The Material theme's colour local under the name the connection bar reads: the baseline light
 * scheme as {@link MaterialColors} where no theme provides one.
 */
public final class MaterialThemeLocals {
    public static final ProvidableLocal LocalColors = new ProvidableLocal(
            (Function0<Object>) () -> new MaterialColors(ColorSchemes.baselineLight()));

    private MaterialThemeLocals() {
    }
}

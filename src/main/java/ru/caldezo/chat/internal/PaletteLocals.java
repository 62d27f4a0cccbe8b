package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function0;

/** The composition local of the current ChatPalette; where no screen provides one, the light palette. */
public final class PaletteLocals {
    public static final LocalKey LOCAL_PALETTE = new LocalKey((Function0<Object>) () -> ChatPalette.LIGHT);

    private PaletteLocals() {
    }
}

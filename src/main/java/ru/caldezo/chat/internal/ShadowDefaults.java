package ru.caldezo.chat.internal;

/** The default colour of elevation shadows (black; the shadow's own strength sets its alpha). */
public final class ShadowDefaults {
    public static final long COLOR = Color2.Black;

    private ShadowDefaults() {
    }
}

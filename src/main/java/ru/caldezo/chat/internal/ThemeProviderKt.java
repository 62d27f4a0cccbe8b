package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function2;

/** Providing a theme value (a {@link ProvidedValue}) to a block of content. */
public final class ThemeProviderKt {
    private ThemeProviderKt() {
    }

    /**
     * Runs {@code content} with {@code value} in effect. {@code changed} carries the content's flags in
     * bits 3-5, as the caller passes them.
     */
    public static void ThemeProvider(ProvidedValue value, Object content, Object composer, int changed) {
        Composer c = (Composer) composer;
        c.startProvider(value);
        ((Function2) content).invoke(c, (changed >> 3) & 0xE);
        c.endProvider();
    }
}

package ru.caldezo.chat.internal;

import java.util.Locale;

/**
 * One locale a text field hints to the IME (Compose's text Locale over java.util.Locale).
 */
public final class HintLocale {
    public final Locale locale;

    public HintLocale(Locale locale) {
        this.locale = locale;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HintLocale && locale.equals(((HintLocale) other).locale);
    }

    @Override
    public int hashCode() {
        return locale.hashCode();
    }
}

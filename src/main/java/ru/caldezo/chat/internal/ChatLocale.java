/*
 * Wraps a LocaleHolder. Equality defers to the holders' equals, while hashing and printing go
 * through the holder's value.
 */
package ru.caldezo.chat.internal;

import android.os.LocaleList;

import java.util.Locale;

public final class ChatLocale {
    public final LocaleHolder locale;

    // Builds an empty LocaleList once when the class loads; the result is not kept.
    static {
        Locale[] locales = new Locale[0];
        new LocaleList(locales);
    }

    public ChatLocale(LocaleHolder locale) {
        this.locale = locale;
    }

    @Override
    public final boolean equals(Object other) {
        // A null argument or any other type falls through to false.
        if (other instanceof ChatLocale) {
            LocaleHolder otherLocale = ((ChatLocale) other).locale;
            if (this.locale.equals(otherLocale)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.locale.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.locale.value.toString();
    }
}

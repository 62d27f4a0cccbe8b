package ru.caldezo.chat.internal;

import java.util.Locale;

/** A platform locale as the text code keeps it; two holders are equal when their language tags are. */
public final class LocaleHolder {
    public final Locale value;

    public LocaleHolder(Locale value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleHolder
                && this.value.toLanguageTag().equals(((LocaleHolder) other).value.toLanguageTag());
    }

    @Override
    public int hashCode() {
        return this.value.toLanguageTag().hashCode();
    }

    @Override
    public String toString() {
        return this.value.toLanguageTag();
    }
}

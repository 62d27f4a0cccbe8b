package ru.caldezo.chat.internal;

import java.util.Locale;

/** The interface language of the app; voice input listens in the same language. */
public enum AppLanguage {
    Russian("ru-RU"),
    English("en-US");

    /** The BCP 47 tag handed to the speech recognizer. */
    public final String tag;

    AppLanguage(String tag) {
        this.tag = tag;
    }

    /** The language for a locale: English for English locales, Russian otherwise. */
    public static AppLanguage forLocale(Locale locale) {
        return "en".equals(locale.getLanguage()) ? English : Russian;
    }
}

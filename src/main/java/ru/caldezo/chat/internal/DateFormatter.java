package ru.caldezo.chat.internal;

import java.util.Locale;

/**
 * Formats a picked date for display in a locale; null gives the empty text.
 */
public interface DateFormatter {
    String format(PickedDate date, Locale locale);
}

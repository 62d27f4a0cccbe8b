package ru.caldezo.chat.internal;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * How the date picker writes dates (Material's DatePickerFormatter): a selected date in the
 * locale's medium form (for ru: "4 июн. 2026 г."), or the given text when there is none.
 */
public final class SyncStrategy {
    public final String noSelectionText;

    public SyncStrategy(String noSelectionText) {
        this.noSelectionText = noSelectionText;
    }

    /** The date of millis (UTC) in the locale's medium form, or {@link #noSelectionText} for null. */
    public String formatDate(Long millis, Locale locale) {
        if (millis == null) {
            return noSelectionText;
        }
        DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}

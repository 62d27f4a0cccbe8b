package ru.caldezo.chat.internal;

import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The calendar of the date picker for a locale: {@link #pattern} is the locale's short date
 * pattern with the delimiters taken out and the year written in full (for ru: "ddMMyyyy"), the
 * form typed dates are entered in; {@link #parse} reads such digits as a UTC date.
 */
public final class DatePickerLocale {
    public final Locale locale;
    public final String pattern;

    public DatePickerLocale(Locale locale) {
        this.locale = locale;
        String shortPattern = ((SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT, locale)).toPattern();
        StringBuilder digits = new StringBuilder();
        for (char c : shortPattern.replaceAll("y+", "yyyy").replaceAll("d+", "dd").replaceAll("M+", "MM").toCharArray()) {
            if (c == 'd' || c == 'M' || c == 'y') {
                digits.append(c);
            }
        }
        this.pattern = digits.toString();
    }

    /** The date the text gives in the pattern (strictly: no rolling over), or null when it gives none. */
    public PickedDate parse(String text, String pattern, Locale locale) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        format.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        java.util.Date date = format.parse(text, position);
        if (date == null || position.getIndex() != text.length()) {
            return null;
        }
        return new PickedDate(date.getTime());
    }
}

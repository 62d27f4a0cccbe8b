package ru.caldezo.chat.internal;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Date and time parsing of the schedule's ISO strings (null where a string does not parse) and
 * the format of times of day (HH:mm).
 */
public final class DateTimeUtils {
    /** 24-hour time of day, "09:05". */
    public static final DateTimeFormatter TIME_FORMAT = DateTimeFormatter.ofPattern("HH:mm");
    public static final DateTimeFormatter TIME_FORMATTER = TIME_FORMAT;

    private DateTimeUtils() {
    }

    /** An ISO date (2024-03-05), or null. */
    public static LocalDate parseDate(String text) {
        if (text == null) {
            return null;
        }
        try {
            return LocalDate.parse(text.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** An ISO date-time with offset (2024-03-05T09:30:00+03:00), or null. */
    public static OffsetDateTime parseDateTime(String text) {
        if (text == null) {
            return null;
        }
        try {
            return OffsetDateTime.parse(text.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Same as parseDateTime. */
    public static OffsetDateTime parseOffsetDateTime(String text) {
        return parseDateTime(text);
    }
}

package ru.caldezo.chat.internal;

import java.time.Instant;
import java.time.format.DateTimeFormatter;

/**
 * The server's order timestamps: ISO-8601 date-times with an offset ("2025-01-15T09:30:00Z",
 * "2025-01-15T12:30:00+03:00"). {@link OrderTimes} is the same under the checkout's name; {@link DateUtils}
 * does the work.
 */
public class DateFormats {
    /** The format of the server's timestamps. */
    public static final DateTimeFormatter FORMATTER = DateUtils.formatter;

    protected DateFormats() {
    }

    /** The instant of a server timestamp; null for null, blank or unreadable text. */
    public static Instant parse(String text) {
        return DateUtils.parseInstant(text);
    }

    /** Same as parse. */
    public static Instant parseInstant(String text) {
        return parse(text);
    }
}

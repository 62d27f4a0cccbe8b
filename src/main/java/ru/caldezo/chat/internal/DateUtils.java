package ru.caldezo.chat.internal;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

/** Reading the backend's timestamps (ISO-8601 with an offset, or an instant). */
public final class DateUtils {
    public static final DateTimeFormatter formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;

    private DateUtils() {
    }

    /** The instant a timestamp names, or null when it is null, blank or not a timestamp. */
    public static Instant parseInstant(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        String trimmed = text.trim();
        try {
            return OffsetDateTime.parse(trimmed, formatter).toInstant();
        } catch (RuntimeException e) {
            try {
                return Instant.parse(trimmed);
            } catch (RuntimeException e2) {
                return null;
            }
        }
    }
}

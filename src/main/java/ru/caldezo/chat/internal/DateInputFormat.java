package ru.caldezo.chat.internal;

/**
 * Format of typed date input: the digits-only pattern (e.g. "ddMMyyyy") whose length is the
 * number of digits to type.
 */
public final class DateInputFormat {
    public final String pattern;

    public DateInputFormat(String pattern) {
        this.pattern = pattern;
    }
}

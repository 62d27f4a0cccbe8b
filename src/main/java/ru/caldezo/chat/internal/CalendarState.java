package ru.caldezo.chat.internal;

/**
 * A closed int range (kotlin's IntRange) under the name CalendarState, e.g. the years a date
 * picker offers; offset is its first value. TextRange is the progression it refines.
 */
public final class CalendarState extends TextRange {
    public final int offset;

    public CalendarState(int first, int last, int step) {
        super(first, last, step);
        this.offset = first;
    }
}

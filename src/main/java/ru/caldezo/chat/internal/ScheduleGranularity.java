package ru.caldezo.chat.internal;

/** The slot granularity under another name; the units are {@link DateUnit}'s. */
public final class ScheduleGranularity {
    public static final DateUnit Month = DateUnit.Month;
    public static final DateUnit Day = DateUnit.Day;

    private ScheduleGranularity() {
    }
}

package ru.caldezo.chat.internal;

/** A past visit in an event's history: its start time and two text lines. */
public final class CalendarEntry {
    public final String startTime;
    public final String first;
    public final String second;

    public CalendarEntry(String startTime, String first, String second) {
        this.startTime = startTime;
        this.first = first;
        this.second = second;
    }
}

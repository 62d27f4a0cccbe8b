package ru.caldezo.chat.internal;

/** The schedule's view mode under the name the schedule view reads it by; the modes are {@link ViewMode}'s. */
public interface CalendarMode {
    ViewMode Year = ViewMode.Year;
    ViewMode Month = ViewMode.Month;
    ViewMode Day = ViewMode.Day;
}

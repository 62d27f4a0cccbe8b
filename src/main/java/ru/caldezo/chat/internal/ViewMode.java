package ru.caldezo.chat.internal;

/**
 * What the schedule shows: a year, a month or a day (AppointmentViewModel.shiftDate moves by
 * years, months or days in that order). The schedule view reads the same modes as CalendarMode.
 */
public enum ViewMode implements CalendarMode {
    Year,
    Month,
    Day
}

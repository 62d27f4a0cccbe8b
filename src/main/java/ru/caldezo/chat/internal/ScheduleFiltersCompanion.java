package ru.caldezo.chat.internal;

/** The companion object of ScheduleFilters; the first-commit code only creates it. */
public final class ScheduleFiltersCompanion {
}

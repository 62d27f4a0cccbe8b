package ru.caldezo.chat.internal;

/**
 * The companion object of ScheduleDetailMedical; the first-commit code only creates it.
 */
public final class ScheduleDetailMedicalCompanion {
}

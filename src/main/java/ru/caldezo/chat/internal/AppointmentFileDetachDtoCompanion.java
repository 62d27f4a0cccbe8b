package ru.caldezo.chat.internal;

/**
 * The companion object of AppointmentFileDetachDto; the first-commit code only creates it.
 */
public final class AppointmentFileDetachDtoCompanion {
}

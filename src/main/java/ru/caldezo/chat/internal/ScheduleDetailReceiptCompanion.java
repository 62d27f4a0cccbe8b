package ru.caldezo.chat.internal;

/**
 * The companion object of ScheduleDetailReceipt; the first-commit code only creates it.
 */
public final class ScheduleDetailReceiptCompanion {
}

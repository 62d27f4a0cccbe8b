package ru.caldezo.chat.internal;

/**
 * Ids and alarm settings of the order reminders. One id per project and order, so a repeat
 * reminder for the same order replaces the notification already shown.
 */
public final class ReminderScheduler {
    /** Vibration of the order-reminder channel and notification: pause, then three long pulses. */
    public static final long[] ALARM_VIBRATION_PATTERN = {0L, 800L, 400L, 800L, 400L, 800L};

    private ReminderScheduler() {
    }

    /** Stable id for the reminder of orderId in projectId; a null project is its own key space. */
    public static int orderNotificationId(Long projectId, String orderId) {
        String project = projectId == null ? "none" : projectId.toString();
        return ("order-reminder:" + project + ":" + orderId).hashCode();
    }
}

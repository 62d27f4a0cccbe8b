package ru.caldezo.chat.internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Ids and settings of the task reminders: the alarm's request code and the notification id, each
 * stable per project and task, and the task types that get a reminder.
 */
public final class TaskNotificationIds {
    /** Task types (the keys of the task-type sheet) for which a due date sets a reminder. */
    public static final Set<String> ALLOWED_TYPES = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(
        "custom", "patient_contact", "patient_preparation", "follow_up_appointment", "consilium_participation")));

    /** Vibration of the task-reminder channel and notification: pause, then two short pulses. */
    public static final long[] VIBRATION_PATTERN = {0L, 300L, 200L, 300L};

    private TaskNotificationIds() {
    }

    /** Request code of the alarm PendingIntent for taskUuid; the same task always gets the same code. */
    public static int requestCode(Long projectId, String taskUuid) {
        return ("task-reminder:" + key(projectId, taskUuid)).hashCode();
    }

    /** Id of the notification (and of its content intent) for taskUuid. */
    public static int notificationId(Long projectId, String taskUuid) {
        return ("task-notification:" + key(projectId, taskUuid)).hashCode();
    }

    private static String key(Long projectId, String taskUuid) {
        return (projectId == null ? "none" : projectId.toString()) + ":" + taskUuid;
    }
}

package ru.caldezo.chat.internal;

import android.app.Notification;
import android.app.PendingIntent;

/**
 * The stop button of the visit-recording notification (the role of NotificationCompat.Action,
 * with its icon and label fixed): tapping it sends {@link #intent}.
 */
public final class NotificationAction {
    public final int icon = android.R.drawable.ic_media_pause;
    public final CharSequence title = "Остановить";
    public final PendingIntent intent;

    public NotificationAction(PendingIntent intent) {
        this.intent = intent;
    }

    @SuppressWarnings("deprecation")
    Notification.Action toPlatformAction() {
        return new Notification.Action.Builder(icon, title, intent).build();
    }
}

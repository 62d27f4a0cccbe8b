package ru.caldezo.chat.internal;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/** Posts notifications through the system NotificationManager (the role of NotificationManagerCompat). */
public final class NotificationPoster {
    private final NotificationManager manager;

    public NotificationPoster(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Shows the notification under id, replacing one already shown with that id. */
    public void notify(int id, Notification notification) {
        manager.notify(id, notification);
    }
}

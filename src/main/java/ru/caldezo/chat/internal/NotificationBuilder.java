package ru.caldezo.chat.internal;

import android.app.Notification;
import android.content.Context;

import java.util.ArrayList;

/**
 * The notification builder the app's receivers and services fill in field by field (the role of
 * NotificationCompat.Builder): the caller sets the title, text, intent, category, priority and
 * visibility, and the raw fields of {@link #notification} (icon, sound, vibration); build() turns
 * them into a platform {@link Notification} through {@link Notification.Builder}.
 */
public final class NotificationBuilder {
    /** Longest title or text kept; longer ones are cut. */
    private static final int MAX_CHAR_SEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    /** Raw fields the caller sets directly (icon, sound, audio attributes, vibration, flags). */
    public final Notification notification = new Notification();
    public final ArrayList<NotificationAction> actions = new ArrayList<>();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public android.app.PendingIntent contentIntent;
    public String category;
    public int priority;
    public int visibility;
    public int color;
    public NotificationStyle style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = Notification.STREAM_DEFAULT;
        priority = Notification.PRIORITY_DEFAULT;
        color = Notification.COLOR_DEFAULT;
    }

    /** Null stays null; a text longer than 5120 characters is cut to that length. */
    public static CharSequence limitLength(CharSequence text) {
        if (text != null && text.length() > MAX_CHAR_SEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHAR_SEQUENCE_LENGTH);
        }
        return text;
    }

    public NotificationBuilder setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public NotificationBuilder setStyle(NotificationStyle style) {
        this.style = style;
        return this;
    }

    /** Sets a Notification.FLAG_* bit on the notification built. */
    public void addFlag(int flag) {
        notification.flags |= flag;
    }

    @SuppressWarnings("deprecation")
    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
            .setWhen(notification.when)
            .setSmallIcon(notification.icon)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setContentIntent(contentIntent)
            .setCategory(category)
            .setPriority(priority)
            .setVisibility(visibility)
            .setColor(color)
            .setVibrate(notification.vibrate)
            .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
            .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (notification.audioAttributes != null) {
            builder.setSound(notification.sound, notification.audioAttributes);
        } else {
            builder.setSound(notification.sound, notification.audioStreamType);
        }
        for (NotificationAction action : actions) {
            builder.addAction(action.toPlatformAction());
        }
        if (style != null) {
            builder.setStyle(style.toPlatformStyle());
        }
        Notification built = builder.build();
        built.flags |= notification.flags;
        return built;
    }
}

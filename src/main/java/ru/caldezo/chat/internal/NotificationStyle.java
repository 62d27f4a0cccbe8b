package ru.caldezo.chat.internal;

import android.app.Notification;

/**
 * An expanded notification style (the role of NotificationCompat.BigTextStyle). Kind 19 is the
 * big-text style, the only kind the callers build: the expanded notification shows {@link #text}
 * in full. summaryTextSet says whether a summary line was given; the callers give none.
 */
public final class NotificationStyle {
    public static final int BIG_TEXT = 19;

    public final int kind;
    public final boolean summaryTextSet;
    public CharSequence text;

    public NotificationStyle(int kind, boolean summaryTextSet) {
        if (kind != BIG_TEXT) {
            throw new IllegalArgumentException("Unknown notification style kind " + kind);
        }
        this.kind = kind;
        this.summaryTextSet = summaryTextSet;
    }

    Notification.Style toPlatformStyle() {
        return new Notification.BigTextStyle().bigText(text);
    }
}

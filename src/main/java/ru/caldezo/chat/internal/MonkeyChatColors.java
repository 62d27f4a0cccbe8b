package ru.caldezo.chat.internal;

/**
 * The app's own status colours beside the Material scheme: the accent (connected), the alert
 * (offline) and the tint of unselected icons.
 */
public final class MonkeyChatColors {
    public final long accentColor;
    public final long alertColor;
    public final long iconTint;

    public MonkeyChatColors(long accentColor, long alertColor, long iconTint) {
        this.accentColor = accentColor;
        this.alertColor = alertColor;
        this.iconTint = iconTint;
    }
}

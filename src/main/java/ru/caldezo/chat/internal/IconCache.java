package ru.caldezo.chat.internal;

/** The filled Wi-Fi-off icon, built once and kept for later compositions. */
public final class IconCache {
    public static VectorIcon wifiOffIcon;

    private IconCache() {
    }
}

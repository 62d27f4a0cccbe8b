package ru.caldezo.chat.internal;

/** The outlined info icon, built once and kept for later compositions. */
public final class InfoIconCache {
    public static VectorIcon icon;

    private InfoIconCache() {
    }
}

package ru.caldezo.chat.internal;

/** The filled bolt icon, built once and kept for later compositions. */
public final class CachedIcons {
    public static VectorIcon filledBolt;

    private CachedIcons() {
    }
}

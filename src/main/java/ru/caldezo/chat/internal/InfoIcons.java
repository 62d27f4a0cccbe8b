package ru.caldezo.chat.internal;

/** The filled info icon, built once and kept for later compositions. */
public final class InfoIcons {
    public static VectorIcon info;

    private InfoIcons() {
    }
}

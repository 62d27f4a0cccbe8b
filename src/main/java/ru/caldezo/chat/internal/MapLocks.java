package ru.caldezo.chat.internal;

/** Lock guarding the map and modification count of snapshot state map records. */
public final class MapLocks {
    public static final Object sync = new Object();

    private MapLocks() {
    }
}

package ru.caldezo.chat.internal;

import java.util.Map;

/** An immutable map whose changes are made through a {@link PersistentMapBuilder}. */
public interface PersistentMap extends Map {
    PersistentMap EMPTY = PersistentHashMap.EMPTY;

    PersistentMapBuilder builder();

    MapView entries();

    MapView keys();
}

package ru.caldezo.chat.internal;

/** Another name of the composition-local map; {@link #m} is the empty map. */
public interface et4 {
    et4 m = PersistentHashMap.EMPTY;
}

package ru.caldezo.chat.internal;

/** Entries view of a {@link PersistentHashMap}; {@link #owner} is the map it was taken from. */
public class MapViewIterator extends MapView {
    public Object owner;

    public MapViewIterator(PersistentHashMap map) {
        super(map, 0);
        this.owner = map;
    }
}

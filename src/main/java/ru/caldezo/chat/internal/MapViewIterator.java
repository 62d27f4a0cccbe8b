package ru.caldezo.chat.internal;

/**
 * A view of a {@link PersistentHashMap}: its entries, or with kind 1 its keys (kind 2: values), as
 * {@link MapView} gives them; {@link #owner} is the map it was taken from.
 */
public class MapViewIterator extends MapView {
    public Object owner;

    /** The entries view of {@code map}. */
    public MapViewIterator(PersistentHashMap map) {
        this(map, 0);
    }

    /** The view of {@code map} of the given kind (0 entries, 1 keys, 2 values). */
    public MapViewIterator(PersistentHashMap map, int kind) {
        super(map, kind);
        this.owner = map;
    }
}

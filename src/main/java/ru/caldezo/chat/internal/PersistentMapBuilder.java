package ru.caldezo.chat.internal;

import io.sentry.TrieUpdate;
import java.util.Map;

/** Collects changes to a {@link PersistentHashMap}; {@link #build()} returns the changed map. */
public final class PersistentMapBuilder {
    private BitmapNode node;
    private int size;
    private final PersistentHashMap origin;

    PersistentMapBuilder(PersistentHashMap origin) {
        this.origin = origin;
        this.node = origin.node;
        this.size = origin.size;
    }

    /** Maps {@code key} to {@code value} and returns the value it had. */
    public Object put(Object key, Object value) {
        int hash = BitmapNode.hash(key);
        Object previous = node.get(key, hash, 0);
        TrieUpdate update = node.update(key, hash, value, 0);
        if (update != null) {
            node = (BitmapNode) update.node;
            size += update.sizeDelta;
        }
        return previous;
    }

    public void putAll(Map map) {
        for (Object o : map.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            put(e.getKey(), e.getValue());
        }
    }

    /** Removes {@code key} and returns the value it had. */
    public Object remove(Object key) {
        int hash = BitmapNode.hash(key);
        Object previous = node.get(key, hash, 0);
        TrieUpdate update = node.remove(key, hash, 0);
        if (update != null) {
            node = (BitmapNode) update.node;
            size += update.sizeDelta;
        }
        return previous;
    }

    /** The map with the changes, or the original instance when nothing changed. */
    public PersistentMap build() {
        if (node == origin.node) {
            return origin;
        }
        return size == 0 ? PersistentHashMap.EMPTY : new PersistentHashMap(node, size);
    }
}

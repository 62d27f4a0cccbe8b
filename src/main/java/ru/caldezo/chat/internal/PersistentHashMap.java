/*
 * Map whose entries live in a trie of BitmapNodes, with the entry count kept alongside. put
 * returns either this same instance or a new map holding the updated root. Lookups and membership
 * tests accept only HashKey keys and HashValue values, and answer false, null or the given default
 * for anything else.
 */
package ru.caldezo.chat.internal;

import java.util.Map;

/** Persistent map backed by a trie of {@link BitmapNode}s. */
public final class PersistentHashMap extends PersistentMapBase implements PersistentMap {
    /**
     * Shared empty instance: the empty root node with size 0.
     */
    public static final PersistentHashMap EMPTY = new PersistentHashMap(BitmapNode.EMPTY, 0);

    public PersistentHashMap(BitmapNode node, int size) {
        super(node, size);
    }

    @Override public boolean containsKey(Object key) { if (!(key instanceof HashKey)) return false; return super.containsKey((HashKey) key); }
    @Override public boolean containsValue(Object value) { if (!(value instanceof HashValue)) return false; return super.containsValue((HashValue) value); }
    @Override public MapView entries() { MapViewIterator e = new MapViewIterator(this); e.owner = this; return e; }
    @Override public MapView keys() { MapViewIterator k = new MapViewIterator(this, 1); k.owner = this; return k; }

    /** Returns a map with the entry set, or this map when nothing changed. */
    public PersistentHashMap put(HashKey key, HashValue value) {
        int newRootHash = key.hashCode();
        // The update starts at the root at level 0 with the key's hash. A null result means
        // nothing changed. Otherwise the size moves by the reported delta, so size 3 with delta 1
        // becomes 4.
        io.sentry.TrieUpdate r = node.update(key, newRootHash, value, 0);
        if (r == null) return this;
        return new PersistentHashMap((BitmapNode) r.node, size + r.sizeDelta);
    }

    @Override public Object get(Object key) { if (!(key instanceof HashKey)) return null; return (HashValue) super.get((HashKey) key); }
    @Override public Object getOrDefault(Object o, Object defaultValue) { if (!(o instanceof HashKey)) return defaultValue; return (HashValue) PersistentMap.super.getOrDefault((HashKey) o, (HashValue) defaultValue); }
}

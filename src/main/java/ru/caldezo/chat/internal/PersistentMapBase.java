/*
 * Answers reads of a persistent hash map from its root node and stored count: lookups hash the key
 * and walk the node from depth 0, and entrySet copies all entries into a list. builder() casts
 * this to PersistentHashMap, so only that subclass can make a builder.
 */
package ru.caldezo.chat.internal;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Read side of the persistent hash map: lookups walk the trie rooted at {@link #node}. Also the type
 * the composer hands out as its composition-local map, under all the callers' names.
 */
public abstract class PersistentMapBase extends AbstractMap implements LocalValues, LocalsMap, LocalMap,
        LocalValueMap, CompositionLocals, LocalValuesMap, ComposeScopeLocals, et4 {
    public final BitmapNode node;
    public final int size;

    protected PersistentMapBase(BitmapNode node, int size) {
        this.node = node;
        this.size = size;
    }

    @Override
    public int size() {
        return size;
    }

    /**
     * These methods take HashKey and HashValue, so they overload Map's Object versions rather than
     * override them. Calls made through a Map reference reach AbstractMap's versions, which scan
     * entrySet.
     */
    public boolean containsKey(HashKey key) {
        return node.containsKey(key, BitmapNode.hash(key), 0);
    }

    public boolean containsValue(HashValue value) {
        return super.containsValue(value);
    }

    public Object get(HashKey key) {
        return node.get(key, BitmapNode.hash(key), 0);
    }

    public PersistentMapBuilder builder() {
        return new PersistentMapBuilder((PersistentHashMap) this);
    }

    @Override
    public Set entrySet() {
        // Each call copies every entry, and the returned set reads only that copy.
        final List<Map.Entry<Object, Object>> entries = new ArrayList<>(size);
        node.forEach((k, v) -> entries.add(BitmapNode.entry(k, v)));
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return entries.iterator();
            }

            @Override
            public int size() {
                return entries.size();
            }
        };
    }
}

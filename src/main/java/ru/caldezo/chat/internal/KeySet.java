/*
 * Exposes the multimap's keys through its backing map while keeping multimap.totalSize in step.
 * Each removal path (remove(key), the iterator's remove and clear) subtracts the size of the
 * dropped value collection before emptying it. Size, membership, equality and hash come straight
 * from the map.
 */
package ru.caldezo.chat.internal;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Key set view of a {@link MapBasedMultimap}, backed by its map: removing a key drops all its
 * values and lowers the multimap's total size.
 */
public class KeySet extends AbstractSet {
    public final MapBasedMultimap multimap;
    public final Map map;

    public KeySet(MapBasedMultimap multimap, Map map) {
        this.multimap = multimap;
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        final Iterator<Map.Entry> it = map.entrySet().iterator();
        return new Iterator() {
            private Map.Entry current;

            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Object next() {
                current = it.next();
                return current.getKey();
            }

            @Override
            public void remove() {
                // current is reset after each removal, so remove before any next, or twice without
                // a next between, throws IllegalStateException.
                if (current == null) {
                    throw new IllegalStateException();
                }
                Collection values = (Collection) current.getValue();
                it.remove();
                multimap.totalSize -= values.size();
                // The size is taken before clearing. Anything still holding this collection then
                // sees it empty rather than holding stale values.
                values.clear();
                current = null;
            }
        };
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object o) {
        return map.containsKey(o);
    }

    @Override
    public boolean remove(Object key) {
        Collection values = (Collection) map.remove(key);
        if (values == null) {
            return false;
        }
        multimap.totalSize -= values.size();
        values.clear();
        return true;
    }

    @Override
    public void clear() {
        // This goes through the iterator rather than map.clear, so that totalSize drops by each
        // key's value count.
        Iterator it = iterator();
        while (it.hasNext()) {
            it.next();
            it.remove();
        }
    }

    @Override
    public boolean equals(Object o) {
        return this == o || map.keySet().equals(o);
    }

    @Override
    public int hashCode() {
        return map.keySet().hashCode();
    }
}

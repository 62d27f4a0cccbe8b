/*
 * Keeps the multimap's totalSize in step with removals made through this view. remove(key),
 * iterator removal and clear each subtract the removed collection's size and then empty that
 * collection. Reads pass straight through to submap, which may be the multimap's whole map or a
 * part of it. clear on the whole map hands off to the multimap's own clear, and on a part it
 * removes entry by entry through the iterator.
 */
package ru.caldezo.chat.internal;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Map view of a {@link MapBasedMultimap}: key to value collection, backed by the multimap's map.
 * Removing a key through the view clears its collection and lowers the multimap's total size.
 */
public class AsMap extends AbstractMap {
    public final MapBasedMultimap multimap;
    public final Map submap;

    public AsMap(MapBasedMultimap multimap, Map submap) {
        this.multimap = multimap;
        this.submap = submap;
    }

    @Override
    public boolean containsKey(Object key) {
        return submap.containsKey(key);
    }

    @Override
    public Object get(Object key) {
        return submap.get(key);
    }

    @Override
    public Object remove(Object key) {
        Collection values = (Collection) submap.remove(key);
        if (values == null) {
            return null;
        }
        // The copy is taken first because the original collection is emptied just below. The
        // caller therefore gets the values back while the stored collection ends up empty.
        ArrayList copy = new ArrayList(values);
        // The size is subtracted before clearing, since values.size() is zero afterwards. For
        // example, with totalSize 7, removing a key with 3 values leaves 4.
        multimap.totalSize -= values.size();
        values.clear();
        return copy;
    }

    @Override
    public int size() {
        return submap.size();
    }

    @Override
    public Set keySet() {
        return new KeySet(multimap, submap);
    }

    @Override
    public void clear() {
        // This compares by identity, not equality, so only the multimap's own map takes the fast
        // path.
        if (submap == multimap.map) {
            multimap.clear();
            return;
        }
        Iterator it = entrySet().iterator();
        while (it.hasNext()) {
            it.next();
            it.remove();
        }
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                final Iterator<Map.Entry> it = submap.entrySet().iterator();
                return new Iterator() {
                    private Collection current;

                    @Override
                    public boolean hasNext() {
                        return it.hasNext();
                    }

                    @Override
                    public Object next() {
                        Map.Entry entry = it.next();
                        current = (Collection) entry.getValue();
                        // The entry holds the live stored collection, not a copy.
                        return new SimpleImmutableEntry(entry.getKey(), current);
                    }

                    @Override
                    public void remove() {
                        // current is reset after each removal, so a second remove without a next
                        // in between throws, as the Iterator contract requires.
                        if (current == null) {
                            throw new IllegalStateException();
                        }
                        it.remove();
                        multimap.totalSize -= current.size();
                        current.clear();
                        current = null;
                    }
                };
            }

            @Override
            public int size() {
                return submap.size();
            }

            @Override
            public boolean contains(Object o) {
                return submap.entrySet().contains(o);
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        // Equality, hashing and text are those of submap, so this view equals any map with the
        // same key-to-collection pairs.
        return this == o || submap.equals(o);
    }

    @Override
    public int hashCode() {
        return submap.hashCode();
    }

    @Override
    public String toString() {
        return submap.toString();
    }
}

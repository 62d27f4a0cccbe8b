/*
 * Presents a multimap's keys as a read-only collection that repeats each key once per value: the
 * iterator walks the map view entry by entry and counts down each value collection's size, while
 * size and contains ask the multimap itself.
 */
package ru.caldezo.chat.internal;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Keys of a multimap with repeats: each key appears once per value it holds.
 */
public final class MultimapKeys extends AbstractCollection {
    public final BaseMultimap multimap;

    public MultimapKeys(BaseMultimap multimap) {
        this.multimap = multimap;
    }

    @Override
    public Iterator iterator() {
        final Iterator<Map.Entry> entries = multimap.asMap().entrySet().iterator();
        return new Iterator() {
            private Object key;
            private int left;

            @Override
            public boolean hasNext() {
                // Skips entries whose value collection is empty and loads the next key with its
                // count; for {a=[x,y], b=[], c=[z]} iteration gives a, a, c.
                while (left == 0 && entries.hasNext()) {
                    Map.Entry entry = entries.next();
                    key = entry.getKey();
                    left = ((Collection) entry.getValue()).size();
                }
                return left > 0;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                left--;
                return key;
            }
        };
    }

    @Override
    public int size() {
        return multimap.size();
    }

    @Override
    public boolean contains(Object o) {
        return multimap.containsKey(o);
    }
}

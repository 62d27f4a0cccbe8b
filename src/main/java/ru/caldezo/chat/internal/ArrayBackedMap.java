/*
 * Serves map lookups straight from the array the caller passed in, which it keeps as is without
 * copying. get and containsKey scan the first entryCount pairs and compare keys with
 * Objects.equals, so a null key matches a null key slot. Slots past 2 × entryCount are never read.
 * Writes come from AbstractMap, and the entry iterator has no removal, so put fails, as does
 * removing a key that is present.
 */
package ru.caldezo.chat.internal;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

/**
 * Read-only map whose keys and values sit alternately in one array: entry i has its key at slot
 * 2i and its value at slot 2i+1. Lookups scan the entries.
 */
public final class ArrayBackedMap extends AbstractMap {
    public final Object[] keysAndValues;
    public final int entryCount;

    public ArrayBackedMap(Object[] keysAndValues, int entryCount) {
        // For example, an array of 5 slots allows at most 2 entries, and entryCount 3 would need 6
        // slots, so it is rejected.
        if (entryCount < 0 || entryCount * 2 > keysAndValues.length) {
            throw new IllegalArgumentException("entryCount " + entryCount + " for " + keysAndValues.length + " slots");
        }
        this.keysAndValues = keysAndValues;
        this.entryCount = entryCount;
    }

    @Override
    public Object get(Object key) {
        for (int i = 0; i < entryCount; i++) {
            // With duplicate keys the first pair wins here, though entrySet still yields every
            // pair.
            if (Objects.equals(keysAndValues[i * 2], key)) {
                return keysAndValues[i * 2 + 1];
            }
        }
        return null;
    }

    @Override
    public boolean containsKey(Object key) {
        for (int i = 0; i < entryCount; i++) {
            if (Objects.equals(keysAndValues[i * 2], key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int size() {
        return entryCount;
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new Iterator() {
                    private int index;

                    @Override
                    public boolean hasNext() {
                        return index < entryCount;
                    }

                    @Override
                    public Object next() {
                        if (index >= entryCount) {
                            throw new NoSuchElementException();
                        }
                        int slot = index++ * 2;
                        // Each call builds a new immutable entry, so setValue on it throws.
                        return new SimpleImmutableEntry(keysAndValues[slot], keysAndValues[slot + 1]);
                    }
                };
            }

            @Override
            public int size() {
                return entryCount;
            }
        };
    }
}

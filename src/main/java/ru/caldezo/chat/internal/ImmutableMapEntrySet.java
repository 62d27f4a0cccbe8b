/*
 * Exposes the entries of an ArrayBackedMap as an immutable list, building each entry on demand
 * from the map's interleaved key/value array. Size follows the map's entryCount.
 */
package ru.caldezo.chat.internal;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableMapEntrySet extends ImmutableListBase {
    public final ArrayBackedMap map;

    public ImmutableMapEntrySet(ArrayBackedMap backingMap) {
        super();
        this.map = backingMap;
    }

    // Keys and values are stored alternately in one array
    @Override
    public final Object get(int i) {
        ArrayBackedMap backingMap = this.map;
        // Valid indexes run from 0 to entryCount - 1. For example, entry 3 reads array slots 6 and
        // 7.
        Assertions.checkElementIndex(i, backingMap.entryCount);
        int i2 = i * 2;
        Object obj = backingMap.keysAndValues[i2];
        // A null key or value throws NullPointerException instead of producing an entry.
        Objects.requireNonNull(obj);
        Object obj2 = backingMap.keysAndValues[i2 + 1];
        Objects.requireNonNull(obj2);
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.map.entryCount;
    }
}

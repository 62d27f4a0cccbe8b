/*
 * Gives a Map.Entry view of one key of a ValueMap. When the map has a backingMap(), reads and
 * writes go straight to it by key. Otherwise they use the map's parallel key and value arrays at a
 * cached index, which is re-checked before each access.
 */
package ru.caldezo.chat.internal;

import java.util.Map;

public final class BoundMapEntry extends AbstractMapEntry {
    public final ValueMap map;
    public final Object key;
    public int index;

    public BoundMapEntry(ValueMap map, int index) {
        super(0);
        this.map = map;
        Object marker = ValueMap.INSTANCE;
        this.key = map.keyArray()[index];
        this.index = index;
    }

    // Re-resolves the index when the map has been modified since this entry was created.
    public final void seekIndex() {
        int index = this.index;
        // The bounds check runs before the key comparison, so a map that has shrunk never has its
        // key array read at a slot past size().
        if (index == -1 || index >= this.map.size() || !CollectionUtils.equal(this.key, this.map.keyArray()[this.index])) {
            Object marker = ValueMap.INSTANCE;
            this.index = this.map.indexOf(this.key);
        }
    }

    @Override
    public final Object setValue(Object value) {
        Map backingMap = this.map.backingMap();
        if (backingMap != null) {
            return backingMap.put(this.key, value);
        }
        seekIndex();
        int index = this.index;
        // -1 means the key is gone, so a write re-inserts it through put and reports no previous
        // value.
        if (index == -1) {
            this.map.put(this.key, value);
            return null;
        }
        Object previous = this.map.valueArray()[index];
        this.map.valueArray()[this.index] = value;
        return previous;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        Map backingMap = this.map.backingMap();
        if (backingMap != null) {
            return backingMap.get(this.key);
        }
        seekIndex();
        if (this.index == -1) {
            return null;
        }
        return this.map.valueArray()[this.index];
    }
}

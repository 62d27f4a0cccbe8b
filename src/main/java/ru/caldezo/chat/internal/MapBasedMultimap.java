/*
 * Stores a multimap as a Map from each key to a Collection of its values. asMap and createKeySet
 * return views chosen by the wrapped map's type, and clear empties everything and zeroes
 * totalSize.
 */
package ru.caldezo.chat.internal;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.SortedMap;

public final class MapBasedMultimap extends BaseMultimap implements Serializable {
    public transient Map map;
    public transient int totalSize;
    public transient MultimapKeys keySet;

    @Override
    public final Map asMap() {
        Map map = this.map;
        // NavigableMap is tested first because every NavigableMap is also a SortedMap.
        return map instanceof NavigableMap ? new NavigableAsMap(this, (NavigableMap) map) : map instanceof SortedMap ? new SortedAsMap(this, (SortedMap) map) : new AsMap(this, map);
    }

    @Override
    public final Set createKeySet() {
        Map map = this.map;
        return map instanceof NavigableMap ? new NavigableKeySet(this, (NavigableMap) map) : map instanceof SortedMap ? new SortedKeySet(this, (SortedMap) map) : new KeySet(this, map);
    }

    public final void clear() {
        Map map = this.map;
        // Emptying each collection first means references to it held elsewhere also end up empty.
        for (Collection collection : (Collection<Collection>) map.values()) {
            collection.clear();
        }
        map.clear();
        this.totalSize = 0;
    }

    public MapBasedMultimap() {
        super(0);
    }
}

/*
 * Extends the sorted map view of a map-based multimap with the NavigableMap operations, each
 * answered by the backing navigable map. Lookups return detached entries and polls remove the key
 * through this view. Every range or descending view is a new NavigableAsMap over the same multimap
 * and a view of the backing map, so it stays tied to that map.
 */
package ru.caldezo.chat.internal;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;

/**
 * {@link SortedAsMap} over a navigable backing map: neighbour lookups, polls and range views.
 */
public final class NavigableAsMap extends SortedAsMap implements NavigableMap {

    public NavigableAsMap(MapBasedMultimap multimap, NavigableMap submap) {
        super(multimap, submap);
    }

    @Override
    public NavigableMap sortedMap() {
        // The constructor only accepts a NavigableMap for submap, which this cast relies on.
        return (NavigableMap) submap;
    }

    private Map.Entry wrap(Map.Entry entry) {
        // Copies key and value into an immutable entry, so setValue on a returned entry throws
        // instead of writing into the backing map; a missing neighbour stays null.
        return entry == null ? null : new AbstractMap.SimpleImmutableEntry(entry.getKey(), entry.getValue());
    }

    /** Removes the entry from the multimap and returns it with a copy of its values. */
    private Map.Entry poll(Map.Entry entry) {
        if (entry == null) {
            return null;
        }
        Object key = entry.getKey();
        // Removal goes through this view's remove rather than the backing map; a null result
        // becomes an empty list, so a polled entry never carries a null value.
        Collection values = (Collection) remove(key);
        return new AbstractMap.SimpleImmutableEntry(key, values != null ? values : new ArrayList());
    }

    @Override
    public Map.Entry lowerEntry(Object key) {
        return wrap(sortedMap().lowerEntry(key));
    }

    @Override
    public Object lowerKey(Object key) {
        return sortedMap().lowerKey(key);
    }

    @Override
    public Map.Entry floorEntry(Object key) {
        return wrap(sortedMap().floorEntry(key));
    }

    @Override
    public Object floorKey(Object key) {
        return sortedMap().floorKey(key);
    }

    @Override
    public Map.Entry ceilingEntry(Object key) {
        return wrap(sortedMap().ceilingEntry(key));
    }

    @Override
    public Object ceilingKey(Object key) {
        return sortedMap().ceilingKey(key);
    }

    @Override
    public Map.Entry higherEntry(Object key) {
        return wrap(sortedMap().higherEntry(key));
    }

    @Override
    public Object higherKey(Object key) {
        return sortedMap().higherKey(key);
    }

    @Override
    public Map.Entry firstEntry() {
        return wrap(sortedMap().firstEntry());
    }

    @Override
    public Map.Entry lastEntry() {
        return wrap(sortedMap().lastEntry());
    }

    @Override
    public Map.Entry pollFirstEntry() {
        return poll(sortedMap().firstEntry());
    }

    @Override
    public Map.Entry pollLastEntry() {
        return poll(sortedMap().lastEntry());
    }

    @Override
    public NavigableMap descendingMap() {
        return new NavigableAsMap(multimap, sortedMap().descendingMap());
    }

    @Override
    public NavigableSet keySet() {
        return navigableKeySet();
    }

    @Override
    public NavigableSet navigableKeySet() {
        return new NavigableKeySet(multimap, sortedMap());
    }

    @Override
    public NavigableSet descendingKeySet() {
        // Reverses through descendingMap, so the set is a NavigableKeySet over the backing map's
        // descending view.
        return descendingMap().navigableKeySet();
    }

    @Override
    public NavigableMap subMap(Object fromKey, boolean fromInclusive, Object toKey, boolean toInclusive) {
        return new NavigableAsMap(multimap, sortedMap().subMap(fromKey, fromInclusive, toKey, toInclusive));
    }

    @Override
    public NavigableMap headMap(Object toKey, boolean inclusive) {
        return new NavigableAsMap(multimap, sortedMap().headMap(toKey, inclusive));
    }

    @Override
    public NavigableMap tailMap(Object fromKey, boolean inclusive) {
        return new NavigableAsMap(multimap, sortedMap().tailMap(fromKey, inclusive));
    }

    @Override
    public NavigableMap headMap(Object toKey) {
        // The one-argument forms keep the SortedMap bounds: head excludes toKey, sub includes
        // fromKey and excludes toKey, tail includes fromKey; with keys 1, 2, 3, headMap(2) holds 1
        // and tailMap(2) holds 2 and 3.
        return headMap(toKey, false);
    }

    @Override
    public NavigableMap subMap(Object fromKey, Object toKey) {
        return subMap(fromKey, true, toKey, false);
    }

    @Override
    public NavigableMap tailMap(Object fromKey) {
        return tailMap(fromKey, true);
    }
}

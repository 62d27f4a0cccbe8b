/*
 * Presents a sorted map tied to a multimap. Every SortedMap query goes straight to the sorted
 * backing map. Each range or key-set view wraps the matching part of that backing map together
 * with the same multimap, so views made from views still point at one shared store.
 */
package ru.caldezo.chat.internal;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

/**
 * {@link AsMap} over a sorted backing map; range views stay backed by the same multimap.
 */
public class SortedAsMap extends AsMap implements SortedMap {

    public SortedAsMap(MapBasedMultimap multimap, SortedMap submap) {
        super(multimap, submap);
    }

    public SortedMap sortedMap() {
        // The constructor only accepts a SortedMap, which this cast relies on.
        return (SortedMap) submap;
    }

    @Override
    public Comparator comparator() {
        return sortedMap().comparator();
    }

    /**
     * As with SortedMap, an empty backing map makes firstKey and lastKey throw
     * NoSuchElementException.
     */
    @Override
    public Object firstKey() {
        return sortedMap().firstKey();
    }

    @Override
    public Object lastKey() {
        return sortedMap().lastKey();
    }

    @Override
    public SortedMap headMap(Object toKey) {
        return new SortedAsMap(multimap, sortedMap().headMap(toKey));
    }

    @Override
    public SortedMap subMap(Object fromKey, Object toKey) {
        return new SortedAsMap(multimap, sortedMap().subMap(fromKey, toKey));
    }

    @Override
    public SortedMap tailMap(Object fromKey) {
        return new SortedAsMap(multimap, sortedMap().tailMap(fromKey));
    }

    @Override
    public SortedSet keySet() {
        return new SortedKeySet(multimap, sortedMap());
    }
}

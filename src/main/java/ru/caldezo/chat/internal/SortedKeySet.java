/*
 * Presents the keys of a sorted backing map as a SortedSet tied to a multimap. Element queries
 * become the backing map's key queries. Each range set wraps the matching sub-map with the same
 * multimap, so nested ranges still refer to one store.
 */
package ru.caldezo.chat.internal;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

/**
 * {@link KeySet} over a sorted backing map; range views stay backed by the same multimap.
 */
public class SortedKeySet extends KeySet implements SortedSet {

    public SortedKeySet(MapBasedMultimap multimap, SortedMap map) {
        super(multimap, map);
    }

    public SortedMap sortedMap() {
        return (SortedMap) map;
    }

    @Override
    public Comparator comparator() {
        return sortedMap().comparator();
    }

    /**
     * An empty backing map makes first and last throw NoSuchElementException.
     */
    @Override
    public Object first() {
        return sortedMap().firstKey();
    }

    @Override
    public Object last() {
        return sortedMap().lastKey();
    }

    /**
     * headSet(x) becomes headMap(x), so x itself is excluded, while tailSet includes its bound.
     */
    @Override
    public SortedSet headSet(Object toElement) {
        return new SortedKeySet(multimap, sortedMap().headMap(toElement));
    }

    @Override
    public SortedSet subSet(Object fromElement, Object toElement) {
        return new SortedKeySet(multimap, sortedMap().subMap(fromElement, toElement));
    }

    @Override
    public SortedSet tailSet(Object fromElement) {
        return new SortedKeySet(multimap, sortedMap().tailMap(fromElement));
    }
}

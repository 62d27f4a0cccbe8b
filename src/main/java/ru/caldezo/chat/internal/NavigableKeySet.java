/*
 * Extends the sorted key set of a map-based multimap with NavigableSet operations: neighbour
 * lookups ask the backing navigable map, polls remove through an iterator, and range and
 * descending sets are new NavigableKeySet instances over the same multimap and a view of the
 * backing map.
 */
package ru.caldezo.chat.internal;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;

/**
 * {@link SortedKeySet} over a navigable backing map: neighbour lookups, polls and range views.
 */
public final class NavigableKeySet extends SortedKeySet implements NavigableSet {

    public NavigableKeySet(MapBasedMultimap multimap, NavigableMap map) {
        super(multimap, map);
    }

    @Override
    public NavigableMap sortedMap() {
        return (NavigableMap) map;
    }

    private Object pollFrom(Iterator it) {
        // On an empty set the poll returns null, as NavigableSet requires.
        if (!it.hasNext()) {
            return null;
        }
        Object key = it.next();
        // Removing through the same iterator that returned the key avoids a second lookup and
        // keeps the iteration valid.
        it.remove();
        return key;
    }

    @Override
    public Object lower(Object e) {
        return sortedMap().lowerKey(e);
    }

    @Override
    public Object floor(Object e) {
        return sortedMap().floorKey(e);
    }

    @Override
    public Object ceiling(Object e) {
        return sortedMap().ceilingKey(e);
    }

    @Override
    public Object higher(Object e) {
        return sortedMap().higherKey(e);
    }

    @Override
    public Object pollFirst() {
        return pollFrom(iterator());
    }

    @Override
    public Object pollLast() {
        // The last key is the first one of the descending set, so this reuses pollFrom on that
        // set's iterator.
        return pollFrom(descendingIterator());
    }

    @Override
    public NavigableSet descendingSet() {
        return new NavigableKeySet(multimap, sortedMap().descendingMap());
    }

    @Override
    public Iterator descendingIterator() {
        return descendingSet().iterator();
    }

    @Override
    public NavigableSet subSet(Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive) {
        return new NavigableKeySet(multimap, sortedMap().subMap(fromElement, fromInclusive, toElement, toInclusive));
    }

    @Override
    public NavigableSet headSet(Object toElement, boolean inclusive) {
        return new NavigableKeySet(multimap, sortedMap().headMap(toElement, inclusive));
    }

    @Override
    public NavigableSet tailSet(Object fromElement, boolean inclusive) {
        return new NavigableKeySet(multimap, sortedMap().tailMap(fromElement, inclusive));
    }

    @Override
    public NavigableSet headSet(Object toElement) {
        // As with SortedSet, headSet excludes toElement, subSet includes fromElement and excludes
        // toElement, and tailSet includes fromElement.
        return headSet(toElement, false);
    }

    @Override
    public NavigableSet subSet(Object fromElement, Object toElement) {
        return subSet(fromElement, true, toElement, false);
    }

    @Override
    public NavigableSet tailSet(Object fromElement) {
        return tailSet(fromElement, true);
    }
}

package ru.caldezo.chat.internal;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Base of a multimap (a key mapped to a collection of values): subclasses give the map view and
 * the key set view; the key set is created once and kept.
 */
public abstract class BaseMultimap {
    private transient Set cachedKeySet;

    /** The argument is the marker the decompiled subclass constructors pass; it holds no data. */
    protected BaseMultimap(int marker) {
    }

    /** Live view of the multimap as a map from each key to its value collection. */
    public abstract Map asMap();

    public abstract Set createKeySet();

    /** Live view of the distinct keys. */
    public Set keySet() {
        Set set = cachedKeySet;
        if (set == null) {
            set = createKeySet();
            cachedKeySet = set;
        }
        return set;
    }

    /** Number of key-value pairs. */
    public int size() {
        int total = 0;
        for (Object values : asMap().values()) {
            total += ((Collection) values).size();
        }
        return total;
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    public boolean containsKey(Object key) {
        return asMap().containsKey(key);
    }

    @Override
    public String toString() {
        return asMap().toString();
    }
}

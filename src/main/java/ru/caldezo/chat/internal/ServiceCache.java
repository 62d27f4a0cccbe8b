package ru.caldezo.chat.internal;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Cache of up to {@code capacity} entries; past it the least recently used one is dropped.
 * Thread-safe.
 */
public final class ServiceCache {
    public final int capacity;
    private final LinkedHashMap entries;

    public ServiceCache(int capacity) {
        if (capacity <= 0) {
            throw new IllegalArgumentException("capacity must be positive: " + capacity);
        }
        this.capacity = capacity;
        this.entries = new LinkedHashMap(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry eldest) {
                return size() > ServiceCache.this.capacity;
            }
        };
    }

    public synchronized Object get(Object key) {
        return entries.get(key);
    }

    public synchronized Object put(Object key, Object value) {
        return entries.put(key, value);
    }
}

package ru.caldezo.chat.internal;

/**
 * Cache of services with room for {@code capacity} entries; the capacity must be positive.
 */
public final class ServiceCache {
    public final int capacity;

    public ServiceCache(int capacity) {
        if (capacity <= 0) {
            throw new IllegalArgumentException("capacity must be positive: " + capacity);
        }
        this.capacity = capacity;
    }
}

package ru.caldezo.chat.internal;

/**
 * Pool keeping up to {@code maxSize} released objects for reuse; acquire gives one back (or null
 * when empty), release keeps one unless the pool is full. Thread-safe.
 */
public final class ObjectPool {
    private final Object[] pool;
    private int size;

    public ObjectPool(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.pool = new Object[maxSize];
    }

    public synchronized Object acquire() {
        if (size == 0) {
            return null;
        }
        int last = --size;
        Object instance = pool[last];
        pool[last] = null;
        return instance;
    }

    /** Returns false when the pool is full; releasing an object already in the pool throws. */
    public synchronized boolean release(Object instance) {
        for (int i = 0; i < size; i++) {
            if (pool[i] == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        if (size == pool.length) {
            return false;
        }
        pool[size++] = instance;
        return true;
    }
}

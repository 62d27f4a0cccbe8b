package ru.caldezo.chat.internal;

/**
 * Size of a RequestPool: how many requests may run at once.
 */
public final class PoolConfig {
    public final int maxRequests;

    public PoolConfig(int maxRequests) {
        if (maxRequests < 1) {
            throw new IllegalArgumentException("maxRequests < 1: " + maxRequests);
        }
        this.maxRequests = maxRequests;
    }
}

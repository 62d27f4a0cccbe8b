/*
 * Holds one shared request pool built from PoolConfig(8) and one RateLimiter(1), both created once
 * at class load.
 */
package ru.caldezo.chat.internal;

public abstract class ClientServices {
    public static final RequestPool requestPool;
    public static final RateLimiter rateLimiter;

    static {
        PoolConfig poolConfig = new PoolConfig(8);
        requestPool = new RequestPool(poolConfig);
        rateLimiter = new RateLimiter(1);
    }
}

package ru.caldezo.chat.internal;

import java.util.concurrent.Semaphore;

/**
 * The shared pool of request slots (ClientServices): a fair semaphore with as many permits as
 * its PoolConfig allows requests at once.
 */
public final class RequestPool extends Semaphore {
    public final PoolConfig config;

    public RequestPool(PoolConfig config) {
        super(config.maxRequests, true);
        this.config = config;
    }
}

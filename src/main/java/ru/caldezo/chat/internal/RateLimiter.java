package ru.caldezo.chat.internal;

import java.util.concurrent.Semaphore;

/**
 * The shared limiter (ClientServices): a fair semaphore letting through the given number of
 * callers at a time.
 */
public final class RateLimiter extends Semaphore {
    public RateLimiter(int permits) {
        super(permits, true);
        if (permits < 1) {
            throw new IllegalArgumentException("permits < 1: " + permits);
        }
    }
}

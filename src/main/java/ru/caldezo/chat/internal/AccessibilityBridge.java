package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Shared state between a storage subscriber and its handler thread: items that arrive before the
 * storage is ready wait in {@code pending} under {@code lock}; {@code state} is 0 while waiting,
 * 1 once ready and 2 after a failure.
 */
public final class AccessibilityBridge {
    public final android.os.Handler handler;
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    public final ArrayList pending = new ArrayList();
    public volatile int state;
    public final Object executor;
    public final Object clock;
    public volatile Throwable failure;

    public AccessibilityBridge(android.os.Handler handler, Object executor, Object clock) {
        this.handler = handler;
        this.executor = executor;
        this.clock = clock;
    }

    /** Marks the bridge failed and drops the waiting items; the error is kept in failure. */
    public void onFailure(Throwable t) {
        lock.writeLock().lock();
        try {
            failure = t;
            state = 2;
            pending.clear();
        } finally {
            lock.writeLock().unlock();
        }
    }
}

/*
 * Exposes a kotlinx.coroutines Semaphore under this class and forwards each call to it unchanged,
 * so the library does the permit counting and keeps the queue of suspended acquirers.
 */
package ru.caldezo.chat.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreKt;

/** A coroutine semaphore with a number of permits; kotlinx.coroutines' Semaphore does the work. */
public final class PermitPool implements Semaphore {
    private final Semaphore delegate;

    public PermitPool(int permits) {
        // The 0 is the count of permits already acquired, so the pool starts with all of them
        // free: new PermitPool(3) reports 3 available.
        this.delegate = SemaphoreKt.Semaphore(permits, 0);
    }

    @Override
    public int getAvailablePermits() {
        return this.delegate.getAvailablePermits();
    }

    @Override
    public Object acquire(Continuation<? super Unit> continuation) {
        return this.delegate.acquire(continuation);
    }

    @Override
    public boolean tryAcquire() {
        return this.delegate.tryAcquire();
    }

    @Override
    public void release() {
        this.delegate.release();
    }
}

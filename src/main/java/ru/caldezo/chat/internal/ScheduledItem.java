package ru.caldezo.chat.internal;

import kotlinx.coroutines.EventLoopImplBase;

/**
 * Work due at a given time on an event loop: the kotlinx-coroutines delayed task (ordering by
 * time, queue membership, dispose).
 */
public abstract class ScheduledItem extends EventLoopImplBase.DelayedTask {

    public ScheduledItem(long nanoTime) {
        super(nanoTime);
    }
}

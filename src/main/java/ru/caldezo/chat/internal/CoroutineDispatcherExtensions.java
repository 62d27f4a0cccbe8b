package ru.caldezo.chat.internal;

import kotlin.coroutines.CoroutineContext;

/** Combines a job with the dispatcher its coroutines run on (job + dispatcher). */
public final class CoroutineDispatcherExtensions {
    private CoroutineDispatcherExtensions() {
    }

    public static CoroutineContext or(CoroutineContext job, CoroutineContext dispatcher) {
        return job.plus(dispatcher);
    }
}

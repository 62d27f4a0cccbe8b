package ru.caldezo.chat.internal;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A kotlinx Job held by its owner, who releases it when done with it. */
public interface JobHandle extends kotlinx.coroutines.Job {

    /** Updates the holder reference of a CoroutineJob ({@link CoroutineJob#handle}). */
    AtomicReferenceFieldUpdater handleRef =
            AtomicReferenceFieldUpdater.newUpdater(CoroutineJob.class, Object.class, "handle");

    /** Gives the job up: it is cancelled, whatever owner is passed. */
    default void release(Object owner) {
        cancel((CancellationException) null);
    }
}

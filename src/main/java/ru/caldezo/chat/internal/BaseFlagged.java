package ru.caldezo.chat.internal;

import kotlinx.coroutines.AbstractCoroutine;

/**
 * Coroutine base: the kotlinx-coroutines {@link AbstractCoroutine} in the given parent context,
 * attached to the parent's job, started at once when the flag is true.
 */
public abstract class BaseFlagged extends AbstractCoroutine {

    public BaseFlagged(ConfigBase parentContext, boolean active) {
        super(parentContext, true, active);
    }

    /** The job's current state object as kept by kotlinx-coroutines. */
    public Object getState() {
        return getState$kotlinx_coroutines_core();
    }

    /**
     * Suspends the caller until this coroutine completes and gives its value (kotlinx's
     * Deferred.await); a failed or cancelled coroutine throws its exception.
     */
    public Object createState(SuspendLambdaBase continuation) {
        return awaitInternal((kotlin.coroutines.Continuation) continuation);
    }
}

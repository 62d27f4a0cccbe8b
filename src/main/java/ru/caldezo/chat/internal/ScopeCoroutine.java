package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * The coroutine of a scoping function (coroutineScope, withTimeout...) under the name the renamed
 * code uses: kotlinx-coroutines' ScopeCoroutine does the work; the completion steps it keeps
 * internal are reached here under their plain names.
 */
public class ScopeCoroutine extends kotlinx.coroutines.internal.ScopeCoroutine<Object> {
    public ScopeCoroutine(CoroutineContext context, Continuation<Object> uCont) {
        super(context, uCont);
    }

    /** Completes with proposedUpdate unless already completing; returns the new state. */
    public Object makeCompletingOnce(Object proposedUpdate) {
        return makeCompletingOnce$kotlinx_coroutines_core(proposedUpdate);
    }

    /** Moves to completing with proposedUpdate; false if it already was. */
    public boolean makeCompleting(Object proposedUpdate) {
        return makeCompleting$kotlinx_coroutines_core(proposedUpdate);
    }
}

/*
 * Suspending action taking a mutator scope and a float; its result arrives through the
 * continuation.
 */
package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;

public interface FloatSuspendAction {
    Object perform(MutatorScope mutatorScope, float value, Continuation continuation);
}

/*
 * When resumed, this continuation records the result, sets the top bit of resumeState and calls
 * BitUtils.awaitResult again with itself as the continuation.
 */
package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;

public final class DelegatingContinuation
extends Continuation2 {
    public PendingChannel channel;
    public Object result;
    public int resumeState;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= 0x80000000;
        return BitUtils.awaitResult(null, this);
    }

    public DelegatingContinuation(Continuation continuation) {
        super(continuation);
    }
}

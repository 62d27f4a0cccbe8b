package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;

/**
 * A cancellable continuation (kotlinx's CancellableContinuationImpl) built with the resume mode
 * first: what suspendCancellableCoroutine creates around the caller's intercepted continuation.
 */
public class SuspendableContinuation extends kotlinx.coroutines.CancellableContinuationImpl<Object> {
    public SuspendableContinuation(int resumeMode, Continuation<Object> delegate) {
        super(delegate, resumeMode);
    }
}

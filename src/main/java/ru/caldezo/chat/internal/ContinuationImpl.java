package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;

/** Frame of a Java suspend function; the same kotlin ContinuationImpl as BaseContinuation. */
public abstract class ContinuationImpl extends BaseContinuation {

    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}

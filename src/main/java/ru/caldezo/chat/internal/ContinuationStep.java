package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;

/** Frame of a suspend function (ContinuationImpl) whose body is {@link #invokeStep}. */
public abstract class ContinuationStep extends ContinuationImpl {

    public ContinuationStep(Continuation completion) {
        super(completion);
    }

    /** The frame's body, run on each resume with the result it was resumed with. */
    public abstract Object invokeStep(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return invokeStep(result);
    }
}

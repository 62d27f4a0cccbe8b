package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;

/**
 * A continuation handed to a dispatcher: the frame to resume and the thread-context state to
 * install while it runs. Resuming it resumes the frame.
 */
public class ContinuationWrapper implements Continuation<Object> {
    public final Continuation2 continuation;
    public final Object threadState;

    public ContinuationWrapper(Continuation2 continuation, Object threadState) {
        this.continuation = continuation;
        this.threadState = threadState;
    }

    @Override
    public ConfigBase getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }
}

package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;

/** A suspend function whose frame is ResumableCoroutine. */
public interface SuspendingTask {
    Object run(Object argument, Continuation continuation);
}

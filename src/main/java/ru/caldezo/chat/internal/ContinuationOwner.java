package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;

/** Owner of a suspend function whose frame is OwnerContinuation. */
public interface ContinuationOwner {
    Object execute(long time, Object argument, Continuation continuation);
}

package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;

/** Owner of a suspend function whose frame is SuspendResultContinuation. */
public interface SuspendOwner {
    Object execute(boolean flag, Object argument, Continuation continuation);
}

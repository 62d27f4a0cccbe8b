package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;

/** Owner of a suspend function whose frame is CoroutineResume. */
public interface SuspendTarget {
    Object execute(Object argument, Continuation continuation);
}

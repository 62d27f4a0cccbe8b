package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;

/** Same as ContinuationHandle: the kotlin Continuation an API method delivers its result to. */
public interface SuspendCallback<T> extends Continuation<T> {
}

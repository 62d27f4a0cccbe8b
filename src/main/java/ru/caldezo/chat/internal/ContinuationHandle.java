package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;

/** The continuation an API interface method takes last: kotlin's Continuation, receiving the result. */
public interface ContinuationHandle<T> extends Continuation<T> {
}

package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;

/** The continuation a resumable frame completes into: kotlin's Continuation. */
public interface ContinuationCallback extends Continuation<Object> {
}

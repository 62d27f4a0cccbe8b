package ru.caldezo.chat.internal;

import kotlin.coroutines.CoroutineContext;

/** Combines coroutine contexts (CoroutineContext.plus). */
public final class CoroutineContexts {
    private CoroutineContexts() {
    }

    /** The context holding the elements of both; those of right replace those of left with the same key. */
    public static CoroutineContext plus(CoroutineContext left, CoroutineContext right) {
        return left.plus(right);
    }
}

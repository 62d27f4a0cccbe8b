package ru.caldezo.chat.internal;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** runBlocking under the name the renamed code uses; kotlinx-coroutines' BuildersKt does the work. */
public final class CoroutineRunner {
    private CoroutineRunner() {
    }

    /** Runs block in a new coroutine and blocks the current thread until it completes; returns its result. */
    public static Object runBlocking(CoroutineContext context, Function2 block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("interrupted while blocking", e);
        }
    }
}

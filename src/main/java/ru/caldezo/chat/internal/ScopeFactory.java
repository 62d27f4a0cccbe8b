package ru.caldezo.chat.internal;

import kotlin.coroutines.CoroutineContext;

/** Makes a coroutine scope over a context (kotlinx's CoroutineScope(context)). */
public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static AppCoroutineScope create(CoroutineContext context) {
        return new AppCoroutineScope(context);
    }
}

package ru.caldezo.chat.internal;

import kotlin.coroutines.CoroutineContext;

/** kotlinx's CoroutineScope(context) under the name AppCoroutineScopeKt.scope: ScopeFactory does the work. */
public final class AppCoroutineScopeKt {
    private AppCoroutineScopeKt() {
    }

    public static AppCoroutineScope scope(CoroutineContext context) {
        return ScopeFactory.create(context);
    }
}

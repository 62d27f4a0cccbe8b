package ru.caldezo.chat.internal;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Makes and ends coroutine scopes (kotlinx's CoroutineScope(context) and scope.cancel()). */
public final class CoroutineScopeExtensions {
    private CoroutineScopeExtensions() {
    }

    public static AppCoroutineScope createScope(CoroutineContext context) {
        return new AppCoroutineScope(context);
    }

    /** Cancels the scope's job and with it every coroutine launched in the scope. */
    public static void cancelScope(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }
}

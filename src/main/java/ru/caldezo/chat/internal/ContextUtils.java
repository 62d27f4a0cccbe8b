package ru.caldezo.chat.internal;

import kotlin.coroutines.CoroutineContext;

/** CoroutineContext.plus under the name ContextUtils: CoroutineContexts does the work. */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static CoroutineContext plus(CoroutineContext left, CoroutineContext right) {
        return CoroutineContexts.plus(left, right);
    }
}

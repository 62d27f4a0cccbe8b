package ru.caldezo.chat.internal;

/** Reports an uncaught coroutine exception through the context's handler (kotlinx's own routine). */
public final class ExceptionHandling {
    private ExceptionHandling() {
    }

    public static void handleCoroutineException(Throwable exception, kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}

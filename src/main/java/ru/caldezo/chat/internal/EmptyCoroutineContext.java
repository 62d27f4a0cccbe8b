package ru.caldezo.chat.internal;

/** The empty coroutine context under the name the renamed code uses (kotlin.coroutines.EmptyCoroutineContext). */
public final class EmptyCoroutineContext {
    public static final kotlin.coroutines.EmptyCoroutineContext INSTANCE = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private EmptyCoroutineContext() {
    }
}

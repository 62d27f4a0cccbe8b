package ru.caldezo.chat.internal;

/** Key of a coroutine context element (kotlin CoroutineContext.Key). */
public interface ContextKey extends kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> {
}

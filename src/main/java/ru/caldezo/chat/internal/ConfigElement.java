package ru.caldezo.chat.internal;

import kotlin.coroutines.CoroutineContext;

/**
 * An element of a coroutine context: the kotlin {@link CoroutineContext.Element}.
 */
public interface ConfigElement extends CoroutineContext.Element {
}

package ru.caldezo.chat.internal;

import kotlin.coroutines.CoroutineContext;

/**
 * The coroutine context a channel cell was cancelled in: a kotlin {@link CoroutineContext}.
 */
public interface Configuration extends CoroutineContext {
}

package ru.caldezo.chat.internal;

import kotlinx.coroutines.CompletedExceptionally;

/**
 * Result of a task that failed: the kotlinx-coroutines {@link CompletedExceptionally}, whose
 * {@code cause} field holds the error.
 */
public class ExceptionalResult extends CompletedExceptionally {

    public ExceptionalResult(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}

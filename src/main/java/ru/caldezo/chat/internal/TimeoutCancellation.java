package ru.caldezo.chat.internal;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/**
 * A cancellation by timeout, with the coroutine whose time ran out. kotlinx-coroutines'
 * TimeoutCancellationException is final, so this stands beside it.
 */
public final class TimeoutCancellation extends CancellationException {
    public final transient Job coroutine;

    public TimeoutCancellation(String message, Job coroutine) {
        super(message);
        this.coroutine = coroutine;
    }
}

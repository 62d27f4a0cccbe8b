package ru.caldezo.chat.internal;

/** The suspended marker under the name SuspendSignal: kotlin's COROUTINE_SUSPENDED, as in SuspendSignals. */
public final class SuspendSignal {
    public static final Object COROUTINE_SUSPENDED = SuspendSignals.COROUTINE_SUSPENDED;

    private SuspendSignal() {
    }
}

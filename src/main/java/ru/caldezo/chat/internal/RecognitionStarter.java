package ru.caldezo.chat.internal;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

/** A kotlinx Job that callers start and wait for, or stop. */
public interface RecognitionStarter extends kotlinx.coroutines.Job {

    /** Starts the job if it has not started yet and suspends until it completes. */
    default Object start(Object unused, Continuation continuation) {
        start();
        return join(continuation);
    }

    /** Cancels the job. */
    default void stop(CancellationException cause) {
        cancel(cause);
    }
}

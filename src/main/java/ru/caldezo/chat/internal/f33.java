package ru.caldezo.chat.internal;

import java.util.concurrent.CancellationException;

/** A kotlinx Job under its obfuscated name; {@link #m} cancels it. */
public interface f33 extends kotlinx.coroutines.Job {

    default void m(CancellationException cause) {
        cancel(cause);
    }
}

package ru.caldezo.chat.internal;

/** A kotlinx Job kept to be cancelled later. */
public interface CancellableJob extends kotlinx.coroutines.Job {
}

package ru.caldezo.chat.internal;

/**
 * Carries a failure out of an open helper callback, with the lifecycle event it happened in.
 */
public final class DatabaseException extends RuntimeException {
    public final DatabaseLifecycleEvent event;
    public final Throwable error;

    public DatabaseException(DatabaseLifecycleEvent event, Throwable error) {
        super(error);
        this.event = event;
        this.error = error;
    }
}

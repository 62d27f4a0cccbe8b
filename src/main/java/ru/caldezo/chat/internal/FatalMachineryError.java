package ru.caldezo.chat.internal;

/**
 * Error reported when the coroutine machinery itself failed while running a task.
 */
public final class FatalMachineryError extends Error {

    public FatalMachineryError(String message, Throwable cause) {
        super(message, cause);
    }
}

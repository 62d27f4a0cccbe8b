package ru.caldezo.chat.internal;

/**
 * A failure of a dispatcher while dispatching (not of the code it runs); cause is the dispatcher's
 * own exception. kotlinx-coroutines' DispatchException is final, so this stands beside it.
 */
public final class DispatchException extends Exception {
    public final Throwable cause;

    public DispatchException(Throwable cause) {
        super(cause);
        this.cause = cause;
    }
}

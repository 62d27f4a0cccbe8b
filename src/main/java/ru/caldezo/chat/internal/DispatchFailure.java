package ru.caldezo.chat.internal;

/** A dispatcher failed to take a task; {@link #cause} is what it threw. */
public class DispatchFailure extends Exception {
    public final Throwable cause;

    public DispatchFailure(Throwable cause) {
        super(cause);
        this.cause = cause;
    }
}

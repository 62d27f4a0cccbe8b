package ru.caldezo.chat.internal;

/** Throws for an internal state that should not occur. */
public final class ErrorReports {
    private ErrorReports() {
    }

    /** Throws IllegalStateException with the message followed by the offending value. */
    public static void fail(String message, Object value) {
        throw new IllegalStateException(message + value);
    }
}

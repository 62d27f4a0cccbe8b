package ru.caldezo.chat.internal;

/**
 * A failed outcome under the name FailureResult (see Failure).
 */
public final class FailureResult extends Failure {
    public FailureResult(Throwable exception) {
        super(exception);
    }
}

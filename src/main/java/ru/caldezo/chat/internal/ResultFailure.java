package ru.caldezo.chat.internal;

/**
 * A failed outcome under the name ResultFailure (see Failure).
 */
public final class ResultFailure extends Failure {
    public ResultFailure(Throwable exception) {
        super(exception);
    }
}

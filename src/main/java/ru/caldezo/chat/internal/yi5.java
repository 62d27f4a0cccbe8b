package ru.caldezo.chat.internal;

/**
 * A failed outcome under the name yi5 (see Failure).
 */
public final class yi5 extends Failure {
    public yi5(Throwable exception) {
        super(exception);
    }
}

package ru.caldezo.chat.internal;

/**
 * The measurement status flags under the name the parser builds them with (see MeasurementStatus).
 */
public final class TimeOffset extends MeasurementStatus {
    public TimeOffset(int flags) {
        super(flags);
    }
}

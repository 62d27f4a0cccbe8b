package ru.caldezo.chat.internal;

import java.util.Objects;

/**
 * A feedback message of the tasks screen ("task completed", an error of an action): its text and
 * a serial number, so that the same text shown twice is a new key for the screen's effect, which
 * shows it and then calls clearFeedback.
 */
public final class RefreshKey {
    public final String message;
    public final long serial;

    public RefreshKey(String message, long serial) {
        this.message = message;
        this.serial = serial;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RefreshKey && Objects.equals(((RefreshKey) other).message, message)
                && ((RefreshKey) other).serial == serial;
    }

    @Override
    public int hashCode() {
        return Objects.hash(message, serial);
    }

    @Override
    public String toString() {
        return "RefreshKey(message=" + message + ", serial=" + serial + ")";
    }
}

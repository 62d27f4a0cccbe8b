package ru.caldezo.chat.internal;

/**
 * A date picked by the user, as UTC milliseconds since the epoch.
 */
public final class PickedDate {
    public final long millis;

    public PickedDate(long millis) {
        this.millis = millis;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PickedDate && ((PickedDate) o).millis == millis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(millis);
    }
}

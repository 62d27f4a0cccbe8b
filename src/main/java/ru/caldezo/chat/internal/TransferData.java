/*
 * Carries the current fields of an event that is being moved, as a value with field-by-field
 * equality. date, time and duration stay strings, so nothing here parses or checks them.
 */
package ru.caldezo.chat.internal;

/** What moving an event starts from: its id, date (yyyy-MM-dd), time, duration in minutes and provider id. */
public final class TransferData {
    public final String id;
    public final String date;
    public final String time;
    public final String duration;
    public final Long providerId;

    public TransferData(String id, String date, String time, String duration, Long providerId) {
        this.id = id;
        this.date = date;
        this.time = time;
        this.duration = duration;
        this.providerId = providerId;
    }

    @Override
    public boolean equals(Object other) {
        // Each field goes through Objects.equals, so a null field equals only another null. The
        // class is final, so the instanceof test cannot match a subclass.
        return other instanceof TransferData && java.util.Objects.equals(((TransferData) other).id, id)
                && java.util.Objects.equals(((TransferData) other).date, date)
                && java.util.Objects.equals(((TransferData) other).time, time)
                && java.util.Objects.equals(((TransferData) other).duration, duration)
                && java.util.Objects.equals(((TransferData) other).providerId, providerId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, date, time, duration, providerId);
    }
}

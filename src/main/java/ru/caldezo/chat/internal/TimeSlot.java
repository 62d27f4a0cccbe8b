package ru.caldezo.chat.internal;

/** A bookable slot of a visit (id and name) as the schedule view holds it; Slot is the same under the name AppointmentUtils builds. */
public class TimeSlot {
    public final long id;
    public final String name;

    public TimeSlot(long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimeSlot && ((TimeSlot) other).id == id && java.util.Objects.equals(((TimeSlot) other).name, name);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id) * 31 + java.util.Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return "Slot(id=" + id + ", name=" + name + ")";
    }
}

package ru.caldezo.chat.internal;

/** A bookable slot under the name AppointmentUtils.toSlot builds; {@link TimeSlot} holds it. */
public final class Slot extends TimeSlot {
    public Slot(long id, String name) {
        super(id, name);
    }
}

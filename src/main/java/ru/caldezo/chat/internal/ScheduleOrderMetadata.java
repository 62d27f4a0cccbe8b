package ru.caldezo.chat.internal;

/** The slots an event's order is booked in: the main one and a second one (which counts only with a positive id). */
public final class ScheduleOrderMetadata {
    public final SlotRecord slot;
    public final SlotRecord slot2;

    public ScheduleOrderMetadata(SlotRecord slot, SlotRecord slot2) {
        this.slot = slot;
        this.slot2 = slot2;
    }
}

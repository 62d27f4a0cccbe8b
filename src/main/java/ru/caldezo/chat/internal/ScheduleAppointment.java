/*
 * Holds one appointment as immutable public fields set only by the constructor. All times stay
 * strings exactly as given; nothing here parses, orders or validates them.
 */
package ru.caldezo.chat.internal;

/** The appointment of an event's detail: id, actual and planned times, style, status, type, note and duration in minutes. */
public final class ScheduleAppointment {
    public final String id;
    public final String startsAt;
    public final String endsAt;
    public final String plannedStart;
    public final String plannedEnd;
    public final StyleOverride style;
    public final String status;
    public final String type;
    public final String note;
    /**
     * Boxed, so it may be null when no duration is known. Callers must check before unboxing it.
     */
    public final Double duration;

    public ScheduleAppointment(String id, String startsAt, String endsAt, String plannedStart, String plannedEnd, StyleOverride style,
            String status, String type, String note, Double duration) {
        this.id = id;
        this.startsAt = startsAt;
        this.endsAt = endsAt;
        this.plannedStart = plannedStart;
        this.plannedEnd = plannedEnd;
        this.style = style;
        this.status = status;
        this.type = type;
        this.note = note;
        this.duration = duration;
    }
}

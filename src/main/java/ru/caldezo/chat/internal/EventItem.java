package ru.caldezo.chat.internal;

/**
 * One appointment on the schedule as the backend lists it: id, title and status, the group key
 * its colour marker groups by, the day (dateIso) and times (ISO date-times startsAtIso/endsAtIso,
 * the times of day startsAt/endsAt as given, the duration), the staff member, client, service and
 * contact, and the colours it sets for itself.
 */
public final class EventItem {
    public final Long eventId;
    public final String title;
    public final String status;
    public final String groupKey;
    public final String dateIso;
    public final String startsAtIso;
    public final String endsAtIso;
    public final String startsAt;
    public final String endsAt;
    public final Integer durationMinutes;
    public final Long staffId;
    public final ClientRef client;
    public final ServiceRef service;
    public final ChatMessageSerializerBase contact;
    public final StyleOverride style;
    /** The style under the name the schedule view reads it by. */
    public final StyleOverride medical;

    public EventItem(Long eventId, String title, String status, String groupKey, String dateIso, String startsAtIso, String endsAtIso,
            String startsAt, String endsAt, Integer durationMinutes, Long staffId, ClientRef client, ServiceRef service,
            ChatMessageSerializerBase contact, StyleOverride style) {
        this.eventId = eventId;
        this.title = title;
        this.status = status;
        this.groupKey = groupKey;
        this.dateIso = dateIso;
        this.startsAtIso = startsAtIso;
        this.endsAtIso = endsAtIso;
        this.startsAt = startsAt;
        this.endsAt = endsAt;
        this.durationMinutes = durationMinutes;
        this.staffId = staffId;
        this.client = client;
        this.service = service;
        this.contact = contact != null ? contact : NoContact.INSTANCE;
        this.style = style;
        this.medical = style;
    }

    @Override
    public String toString() {
        return "EventItem(eventId=" + eventId + ", title=" + title + ", startsAtIso=" + startsAtIso + ", staffId=" + staffId + ")";
    }
}

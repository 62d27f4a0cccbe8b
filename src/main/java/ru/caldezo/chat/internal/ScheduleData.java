package ru.caldezo.chat.internal;

import java.util.Collections;
import java.util.List;

/**
 * The schedule the backend gives for a period: its staff (StaffMember; staffMembers is the same
 * list), the appointment counts per day (DayCounts), the appointments (EventItem), the staff
 * absences (OrderItem) and the clinic's colour palette.
 */
public final class ScheduleData {
    public final List staff;
    public final List staffMembers;
    public final List days;
    public final List events;
    public final List orders;
    public final Palette palette;

    public ScheduleData(List staff, List days, List events, List orders, Palette palette) {
        this.staff = staff != null ? staff : Collections.emptyList();
        this.staffMembers = this.staff;
        this.days = days != null ? days : Collections.emptyList();
        this.events = events != null ? events : Collections.emptyList();
        this.orders = orders != null ? orders : Collections.emptyList();
        this.palette = palette;
    }
}

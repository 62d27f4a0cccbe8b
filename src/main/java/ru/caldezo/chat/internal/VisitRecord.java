package ru.caldezo.chat.internal;

import java.util.Collections;
import java.util.List;

/**
 * One visit of a patient as the backend reports it: when (startsAt as an ISO offset date-time, or
 * only a day text; start and end times), where (clinic, city, address), who (first and last name),
 * the service and its category, a note, a description and the notes taken during the visit.
 */
public final class VisitRecord {
    /** The category a visit's service belongs to: name, or title where there is no name. */
    public static final class Category {
        public final String name;
        public final String title;

        public Category(String name, String title) {
            this.name = name;
            this.title = title;
        }
    }

    public final String startsAt;
    public final String dayText;
    public final String startTime;
    public final String endTime;
    public final String clinicName;
    public final String city;
    public final String address;
    public final String addressFallback;
    public final String firstName;
    public final String lastName;
    public final String serviceName;
    public final ServiceRef service;
    public final Category category;
    public final String note;
    public final String description;
    public final List notes;

    public VisitRecord(String startsAt, String dayText, String startTime, String endTime, String clinicName, String city,
            String address, String addressFallback, String firstName, String lastName, String serviceName, ServiceRef service,
            Category category, String note, String description, List notes) {
        this.startsAt = startsAt;
        this.dayText = dayText;
        this.startTime = startTime;
        this.endTime = endTime;
        this.clinicName = clinicName;
        this.city = city;
        this.address = address;
        this.addressFallback = addressFallback;
        this.firstName = firstName;
        this.lastName = lastName;
        this.serviceName = serviceName;
        this.service = service;
        this.category = category;
        this.note = note;
        this.description = description;
        this.notes = notes != null ? notes : Collections.emptyList();
    }
}

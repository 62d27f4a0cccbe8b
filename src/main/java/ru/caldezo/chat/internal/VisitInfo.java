package ru.caldezo.chat.internal;

import java.util.List;

/**
 * One visit as the visit history shows it (VisitInfoMapper.toVisitInfo): clinic, date parts (day,
 * genitive month name, year), place, note, service and other service text, the patient's name
 * parts, the notes, and whether the visit is private.
 */
public final class VisitInfo {
    public final String clinicName;
    public final String day;
    public final String month;
    public final String year;
    public final String city;
    public final String address;
    public final String note;
    public final String service;
    public final String otherService;
    public final List nameParts;
    public final List notes;
    public final boolean isPrivate;

    public VisitInfo(String clinicName, String day, String month, String year, String city, String address, String note,
            String service, String otherService, List nameParts, List notes, boolean isPrivate) {
        this.clinicName = clinicName;
        this.day = day;
        this.month = month;
        this.year = year;
        this.city = city;
        this.address = address;
        this.note = note;
        this.service = service;
        this.otherService = otherService;
        this.nameParts = nameParts;
        this.notes = notes;
        this.isPrivate = isPrivate;
    }

    @Override
    public String toString() {
        return "VisitInfo(clinicName=" + clinicName + ", day=" + day + ", month=" + month + ", year=" + year + ", service=" + service
                + ", isPrivate=" + isPrivate + ")";
    }
}

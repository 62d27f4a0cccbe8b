package ru.caldezo.chat.internal;

/** A clinic's contact: the id the calendar's actions run on. */
public final class ClinicContact {
    public final String id;

    public ClinicContact(String id) {
        this.id = id;
    }
}

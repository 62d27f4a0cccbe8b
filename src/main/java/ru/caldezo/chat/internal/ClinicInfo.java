package ru.caldezo.chat.internal;

/** The clinic the calendar works for; its contact id is what requestLoad falls back to. */
public final class ClinicInfo {
    public final ClinicContact contact;

    public ClinicInfo(ClinicContact contact) {
        this.contact = contact;
    }
}

package ru.caldezo.chat.internal;

import java.time.LocalDate;

/** Kind 2: moves the calendar's create form (ChatState) to another day; everything else stays. */
public final class OpDate implements Transform {
    private final LocalDate date;
    private final int kind;

    public OpDate(LocalDate date, int kind) {
        this.date = date;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind != 2) {
            throw new IllegalStateException("OpDate kind " + kind);
        }
        ChatState d = (ChatState) argument;
        // ChatState.copy keeps the date, so the form is rebuilt with the new one.
        return new ChatState(date, d.time, d.doctorId, d.doctorName, d.doctorFixed, d.zoneId, d.client, d.newPatientForm,
                d.selectedServices, d.durationMinutes, d.reason, d.clientFilter, d.messageFilter, d.saving, d.error);
    }
}

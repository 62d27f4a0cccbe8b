package ru.caldezo.chat.internal;

/**
 * A patient the task editor's patient search found: id, name and phone. It is a PatientPick (the
 * name ChatEditAction's tasks part picks it under, whose label is the name), so PatientPick's
 * equality holds.
 */
public final class PatientEntry extends PatientPick {
    public final String name;

    public PatientEntry(String id, String name, String phone) {
        super(id, name, phone);
        this.name = name;
    }

    /** pick as a PatientEntry: itself when it is one, else one with its id, label and phone. */
    public static PatientEntry of(PatientPick pick) {
        if (pick == null || pick instanceof PatientEntry) {
            return (PatientEntry) pick;
        }
        return new PatientEntry(pick.id, pick.label, pick.phone);
    }
}

package ru.caldezo.chat.internal;

/** The clinical block of an event's detail: availability, notes, whether notes and attachments exist, and when it was signed. */
public final class MedicalInfo {
    public final boolean available;
    public final String notes;
    public final boolean hasNotes;
    public final boolean hasAttachments;
    public final String signedAt;

    public MedicalInfo(boolean available, String notes, boolean hasNotes, boolean hasAttachments, String signedAt) {
        this.available = available;
        this.notes = notes;
        this.hasNotes = hasNotes;
        this.hasAttachments = hasAttachments;
        this.signedAt = signedAt;
    }
}

/*
 * Value class pairing a note id with its comment. Equality, hashing and the printed form all use
 * both fields, so two events with the same id and comment are equal and hash alike.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/** A note recorded on an order's history (OrderIndex.recordEvent): the chat note's id and its comment. */
public final class NoteEvent {
    public final long noteId;
    public final String comment;

    public NoteEvent(long noteId, String comment) {
        this.noteId = noteId;
        this.comment = comment;
    }

    public static final RecordCompanion<NoteEvent> Companion = new RecordCompanion<>(NoteEvent.class);

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        NoteEvent that = (NoteEvent) other;
        // comment may be null: Objects.equals treats two nulls as equal, and Objects.hash accepts
        // null.
        return this.noteId == that.noteId && Objects.equals(this.comment, that.comment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.noteId, this.comment);
    }

    @Override
    public String toString() {
        return "NoteEvent(noteId=" + this.noteId + ", comment=" + this.comment + ")";
    }
}

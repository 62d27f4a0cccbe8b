/*
 * Carries one kitchen or bar station of the printer sheet as an immutable value. Equality, hash
 * and text all use the five strings, so stations built from equal strings count as the same entry.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/** A kitchen/bar station as the printer sheet lists it: id, name, kind, note and a one-line summary. */
public final class PrinterStation {
    public final String id;
    public final String name;
    public final String kind;
    public final String note;
    public final String summary;

    public PrinterStation(String id, String name, String kind, String note, String summary) {
        this.id = id;
        this.name = name;
        this.kind = kind;
        this.note = note;
        this.summary = summary;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrinterStation)) {
            return false;
        }
        PrinterStation that = (PrinterStation) other;
        // All five fields must match, summary included, so two stations with the same id but a
        // different summary text are unequal.
        return Objects.equals(this.id, that.id)
                && Objects.equals(this.name, that.name)
                && Objects.equals(this.kind, that.kind)
                && Objects.equals(this.note, that.note)
                && Objects.equals(this.summary, that.summary);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields equals compares, in the same order, so equal stations always
        // hash alike.
        return Objects.hash(id, name, kind, note, summary);
    }

    @Override
    public String toString() {
        return "PrinterStation(" + "id=" + id + ", " + "name=" + name + ", " + "kind=" + kind + ", " + "note=" + note + ", " + "summary=" + summary + ")";
    }
}

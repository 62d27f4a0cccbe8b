package ru.caldezo.chat.internal;

import java.util.Objects;

/** A patient the task editor's patient search found: id, name and phone. */
public final class PatientEntry {
    public final String id;
    public final String name;
    public final String phone;

    public PatientEntry(String id, String name, String phone) {
        this.id = id;
        this.name = name;
        this.phone = phone;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PatientEntry && Objects.equals(((PatientEntry) other).id, id)
                && Objects.equals(((PatientEntry) other).name, name) && Objects.equals(((PatientEntry) other).phone, phone);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, phone);
    }

    @Override
    public String toString() {
        return "PatientEntry(id=" + id + ", name=" + name + ")";
    }
}

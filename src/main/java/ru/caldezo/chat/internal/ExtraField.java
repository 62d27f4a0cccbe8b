/*
 * Immutable name and value pair whose null-aware equality and hash cover both fields, with a
 * RecordCompanion bound to ExtraField.class as its companion.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/** A named extra field (of a catalog item, a service): name and value. */
public final class ExtraField {
    public final String name;
    public final String value;

    public ExtraField(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public static final RecordCompanion<ExtraField> Companion = new RecordCompanion<>(ExtraField.class);

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An exact class check: null and instances of any other class never equal an ExtraField.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        ExtraField that = (ExtraField) other;
        return Objects.equals(this.name, that.name)
                && Objects.equals(this.value, that.value);
    }

    @Override
    public int hashCode() {
        // Hashes name then value, so equal pairs hash alike, while swapped pairs such as ("a","b")
        // and ("b","a") usually differ.
        return Objects.hash(this.name, this.value);
    }

    @Override
    public String toString() {
        return "ExtraField(name=" + this.name + ", value=" + this.value + ")";
    }
}

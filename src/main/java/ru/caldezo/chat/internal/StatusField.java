/*
 * Holds one order status as three public final strings with value semantics: two instances are
 * equal, and hash alike, when code, label and colour all match, nulls included.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/** A status of an order (lifecycle, payment or delivery) as the server sends it: its code, label and colour. */
public class StatusField {
    public final String code;
    public final String label;
    public final String color;

    public StatusField(String code, String label, String color) {
        this.code = code;
        this.label = label;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null argument fails instanceof, so equals(null) returns false.
        if (!(other instanceof StatusField)) {
            return false;
        }
        StatusField that = (StatusField) other;
        // Objects.equals treats two null fields as equal, so a status missing its colour still
        // matches an identical one.
        return Objects.equals(this.code, that.code)
                && Objects.equals(this.label, that.label)
                && Objects.equals(this.color, that.color);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, label, color);
    }

    @Override
    public String toString() {
        return "StatusField(" + "code=" + code + ", " + "label=" + label + ", " + "color=" + color + ")";
    }
}

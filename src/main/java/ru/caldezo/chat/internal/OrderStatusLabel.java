/*
 * Holds one offered step as an immutable value with field-by-field equality. Two labels with the
 * same code, flags and button text therefore compare equal and hash alike.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/** The next step an order offers (e.g. a draft's "check out"): its code, flags and button label. */
public final class OrderStatusLabel {
    public final String code;
    public final int flags;
    public final String label;

    public OrderStatusLabel(String code, int flags, String label) {
        this.code = code;
        this.flags = flags;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderStatusLabel)) {
            return false;
        }
        OrderStatusLabel that = (OrderStatusLabel) other;
        // Flags compare as plain ints. A null code or label matches only another null.
        return Objects.equals(this.code, that.code) && this.flags == that.flags && Objects.equals(this.label, that.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.code, this.flags, this.label);
    }

    @Override
    public String toString() {
        return "OrderStatusLabel(code=" + this.code + ", flags=" + this.flags + ", label=" + this.label + ")";
    }
}

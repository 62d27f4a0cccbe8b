/*
 * An immutable value for a discount shown with an order; equality, hash and text cover all six
 * fields, so two instances with the same values are interchangeable as map or set keys.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/** The discount shown with a workspace order: code, name, amount, type, description, active. */
public final class DiscountInfo {
    public final String code;
    public final String name;
    /**
     * May be null; Objects.equals in equals treats two nulls as equal and a null against a value
     * as unequal.
     */
    public final Long amount;
    public final String type;
    public final String description;
    public final boolean active;

    public DiscountInfo(String code, String name, Long amount, String type, String description, boolean active) {
        this.code = code;
        this.name = name;
        this.amount = amount;
        this.type = type;
        this.description = description;
        this.active = active;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Rejects null and any other class, including a DiscountData with identical fields.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        DiscountInfo that = (DiscountInfo) other;
        return Objects.equals(this.code, that.code)
                && Objects.equals(this.name, that.name)
                && Objects.equals(this.amount, that.amount)
                && Objects.equals(this.type, that.type)
                && Objects.equals(this.description, that.description)
                && this.active == that.active;
    }

    @Override
    public int hashCode() {
        // Built from the same six fields as equals, which keeps equal objects' hashes equal.
        return Objects.hash(this.code, this.name, this.amount, this.type, this.description, this.active);
    }

    @Override
    public String toString() {
        return "DiscountInfo(code=" + this.code + ", name=" + this.name + ", amount=" + this.amount + ", type=" + this.type + ", description=" + this.description + ", active=" + this.active + ")";
    }
}

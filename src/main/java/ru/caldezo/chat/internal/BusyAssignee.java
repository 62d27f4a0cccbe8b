/*
 * A value record of a staff member busy on another order. Equality, hash and text form all cover
 * the same four fields, so instances with equal fields are interchangeable in sets or as map keys.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/** A staff member already busy on another open order: who, and which order (id and number). */
public final class BusyAssignee {
    public final String id;
    public final String name;
    public final String orderId;
    public final String orderNumber;

    public BusyAssignee(String id, String name, String orderId, String orderNumber) {
        this.id = id;
        this.name = name;
        this.orderId = orderId;
        this.orderNumber = orderNumber;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null or any object of a different runtime class is unequal.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        BusyAssignee that = (BusyAssignee) other;
        // Objects.equals lets any field be null, and two nulls match.
        return Objects.equals(this.id, that.id)
                && Objects.equals(this.name, that.name)
                && Objects.equals(this.orderId, that.orderId)
                && Objects.equals(this.orderNumber, that.orderNumber);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, which keeps equal instances' hashes
        // equal.
        return Objects.hash(this.id, this.name, this.orderId, this.orderNumber);
    }

    @Override
    public String toString() {
        return "BusyAssignee(id=" + this.id + ", name=" + this.name + ", orderId=" + this.orderId + ", orderNumber=" + this.orderNumber + ")";
    }
}

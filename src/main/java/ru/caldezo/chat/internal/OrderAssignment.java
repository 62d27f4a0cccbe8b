/*
 * Holds the target of an assign request, an employee id and a flag for resetting fiscalization, as
 * a value: equality, hashing and text all use both fields.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/** Who an order is assigned to, as the assign request sends it: the employee, and whether fiscalization is reset. */
public final class OrderAssignment {
    public final String employeeId;
    public final boolean resetFiscalizedAt;

    public OrderAssignment(String employeeId, boolean resetFiscalizedAt) {
        this.employeeId = employeeId;
        this.resetFiscalizedAt = resetFiscalizedAt;
    }

    public static final RecordCompanion<OrderAssignment> Companion = new RecordCompanion<>(OrderAssignment.class);

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        OrderAssignment that = (OrderAssignment) other;
        // Both fields count, so the same employee with a different reset flag is a different
        // assignment, and a null employeeId equals only another null.
        return Objects.equals(this.employeeId, that.employeeId)
                && this.resetFiscalizedAt == that.resetFiscalizedAt;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal assignments always hash alike.
        return Objects.hash(this.employeeId, this.resetFiscalizedAt);
    }

    @Override
    public String toString() {
        return "OrderAssignment(employeeId=" + this.employeeId + ", resetFiscalizedAt=" + this.resetFiscalizedAt + ")";
    }
}

/*
 * Wraps the backend's assignee answer in a single Timestamp state. equals, hashCode and toString
 * all go through that one field, so two responses with equal states compare and hash the same.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/** The backend's answer to "who can take this order". */
public final class OrderAssigneesResponse {
    public final Timestamp state;

    public OrderAssigneesResponse(Timestamp state) {
        this.state = state;
    }

    public static final RecordCompanion<OrderAssigneesResponse> Companion = new RecordCompanion<>(OrderAssigneesResponse.class);

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        OrderAssigneesResponse that = (OrderAssigneesResponse) other;
        // Objects.equals makes two responses with null states equal to each other.
        return Objects.equals(this.state, that.state);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.state);
    }

    @Override
    public String toString() {
        return "OrderAssigneesResponse(state=" + this.state + ")";
    }
}

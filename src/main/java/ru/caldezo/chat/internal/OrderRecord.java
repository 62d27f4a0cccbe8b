/*
 * Wraps one OrderSnapshot, the body that OrderSearchApi.getOrder returns inside its envelope;
 * equality, hash and text all come from that single order.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/** The backend's answer about one order (created or changed): the order. */
public final class OrderRecord {
    public final OrderSnapshot order;

    public OrderRecord(OrderSnapshot order) {
        this.order = order;
    }

    public static final RecordCompanion<OrderRecord> Companion = new RecordCompanion<>(OrderRecord.class);

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        OrderRecord that = (OrderRecord) other;
        return Objects.equals(this.order, that.order);
    }

    @Override
    public int hashCode() {
        // Objects.hash over one value gives 31 plus the order's hash, so a null order hashes to
        // 31.
        return Objects.hash(this.order);
    }

    @Override
    public String toString() {
        return "OrderRecord(order=" + this.order + ")";
    }
}

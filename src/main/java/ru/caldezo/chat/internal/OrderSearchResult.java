/*
 * Pairs one page of matching orders with the count of all matches, the body OrderSearchApi.search
 * returns in its envelope.
 */
package ru.caldezo.chat.internal;

import java.util.List;
import java.util.Objects;

/** An answer to an order search: the matching orders of the page asked for and how many match in all. */
public final class OrderSearchResult {
    public final List<OrderSnapshot> orders;
    public final int total;

    /**
     * The list is stored as given, not copied, so a caller that later changes it changes this
     * result too; total is not checked against its size.
     */
    public OrderSearchResult(List<OrderSnapshot> orders, int total) {
        this.orders = orders;
        this.total = total;
    }

    public static final RecordCompanion<OrderSearchResult> Companion = new RecordCompanion<>(OrderSearchResult.class);

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        OrderSearchResult that = (OrderSearchResult) other;
        // List equality compares the orders element by element in order.
        return Objects.equals(this.orders, that.orders) && this.total == that.total;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.orders, this.total);
    }

    @Override
    public String toString() {
        return "OrderSearchResult(orders=" + this.orders + ", total=" + this.total + ")";
    }
}

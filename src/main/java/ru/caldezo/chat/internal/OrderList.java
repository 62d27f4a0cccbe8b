/*
 * Holds one page of orders plus its paging numbers and next cursor, with two shorthand
 * constructors and value equality over all five fields.
 */
package ru.caldezo.chat.internal;

import java.util.List;
import java.util.Objects;

/** One page of a store's orders as the backend lists them, with the paging data. */
public final class OrderList {
    public final List<OrderSnapshot> orders;
    public final int page;
    public final int perPage;
    public final int total;
    public final String nextCursor;

    public OrderList(List<OrderSnapshot> orders, int page, int perPage, int total, String nextCursor) {
        this.orders = orders;
        this.page = page;
        this.perPage = perPage;
        this.total = total;
        this.nextCursor = nextCursor;
    }

    public static final RecordCompanion<OrderList> Companion = new RecordCompanion<>(OrderList.class);

    /** An empty list. */
    public OrderList() {
        // No orders, every number 0 and no cursor.
        this(java.util.Collections.emptyList(), 0, 0, 0, null);
    }

    /** Just these orders, no paging data. */
    public OrderList(List<OrderSnapshot> orders) {
        // total is taken from the list size and page and perPage are 0, so three orders give total
        // 3; the list must not be null, since size() is called on it.
        this(orders, 0, 0, orders.size(), null);
    }

    public static kotlinx.serialization.KSerializer<OrderList> serializer() {
        // Hands back whatever serializer the shared Companion holds.
        return Companion.serializer();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        OrderList that = (OrderList) other;
        // Orders compare as lists, by contents and order, and the three ints by value; the
        // exact-class check above already rejects null and other types.
        return Objects.equals(this.orders, that.orders)
                && this.page == that.page
                && this.perPage == that.perPage
                && this.total == that.total
                && Objects.equals(this.nextCursor, that.nextCursor);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.orders, this.page, this.perPage, this.total, this.nextCursor);
    }

    @Override
    public String toString() {
        return "OrderList(orders=" + this.orders + ", page=" + this.page + ", perPage=" + this.perPage + ", total=" + this.total + ", nextCursor=" + this.nextCursor + ")";
    }
}

/*
 * Wraps an optional price as an immutable value whose equality and hash follow the price alone, so
 * two empty totals are equal.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/** An order's totals: the price to pay (null when the store sent none). */
public final class OrderTotals {
    public final PriceInfo price;

    public OrderTotals(PriceInfo price) {
        this.price = price;
    }

    /** No totals known. */
    public OrderTotals() {
        this(null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        OrderTotals that = (OrderTotals) other;
        return Objects.equals(this.price, that.price);
    }

    @Override
    public int hashCode() {
        // Hashing one field with Objects.hash gives 31 plus the price's hash, which is 31 when the
        // price is null.
        return Objects.hash(this.price);
    }

    @Override
    public String toString() {
        return "OrderTotals(price=" + this.price + ")";
    }
}

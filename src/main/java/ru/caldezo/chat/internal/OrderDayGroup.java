/*
 * Immutable group of orders that share a day, keyed by a string with an optional LocalDate, with
 * value equality over all three fields.
 */
package ru.caldezo.chat.internal;

import java.time.LocalDate;
import java.util.List;

public final class OrderDayGroup {
    public final String dayKey;
    public final LocalDate date;
    public final List orders;

    public OrderDayGroup(String key, LocalDate date, List orders) {
        this.dayKey = key;
        this.date = date;
        this.orders = orders;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderDayGroup)) {
            return false;
        }
        OrderDayGroup orderDayGroup = (OrderDayGroup) obj;
        return this.dayKey.equals(orderDayGroup.dayKey) && NullSafeEquality.areEqual(this.date, orderDayGroup.date) && NullSafeEquality.areEqual(this.orders, orderDayGroup.orders);
    }

    @Override
    public final int hashCode() {
        int keyHash = this.dayKey.hashCode() * 31;
        LocalDate localDate = this.date;
        // Computes (dayKey hash × 31 + date hash) × 31 + orders hash, with a null date
        // contributing 0; dayKey and orders are dereferenced here and in equals, so only date may
        // be null.
        return this.orders.hashCode() + ((keyHash + (localDate == null ? 0 : localDate.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "OrderDayGroup(dayKey=" + this.dayKey + ", date=" + this.date + ", orders=" + this.orders + ')';
    }
}

/*
 * Holds the fifteen values of one status row, set once in the constructor and never changed;
 * equality, hashing and printing all cover every field in declaration order, so two rows match
 * only when all fifteen agree.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/** One status row of a workspace order (lifecycle, fulfillment or payment status of the order). */
public final class OrderRow {
    public final String rowKey;
    public final String key;
    public final String orderId;
    public final String name;
    public final String status;
    public final String statusAlt;
    public final String statusFallback;
    public final String reference;
    public final String code;
    public final boolean isLocal;
    public final String comment;
    public final boolean isFulfillmentRow;
    public final boolean isPaymentRow;
    public final String statusGroup;
    public final String currency;

    /**
     * Arguments are positional and twelve of them are Strings, so putting two in the wrong order
     * still compiles and silently swaps their fields.
     */
    public OrderRow(String rowKey, String key, String orderId, String name, String status, String statusAlt, String statusFallback, String reference, String code, boolean isLocal, String comment, boolean isFulfillmentRow, boolean isPaymentRow, String statusGroup, String currency) {
        this.rowKey = rowKey;
        this.key = key;
        this.orderId = orderId;
        this.name = name;
        this.status = status;
        this.statusAlt = statusAlt;
        this.statusFallback = statusFallback;
        this.reference = reference;
        this.code = code;
        this.isLocal = isLocal;
        this.comment = comment;
        this.isFulfillmentRow = isFulfillmentRow;
        this.isPaymentRow = isPaymentRow;
        this.statusGroup = statusGroup;
        this.currency = currency;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Comparing runtime classes rather than using instanceof means only another OrderRow can
        // match.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        OrderRow that = (OrderRow) other;
        // Strings go through Objects.equals, so two null values count as equal, while the three
        // flags compare directly.
        return Objects.equals(this.rowKey, that.rowKey)
                && Objects.equals(this.key, that.key)
                && Objects.equals(this.orderId, that.orderId)
                && Objects.equals(this.name, that.name)
                && Objects.equals(this.status, that.status)
                && Objects.equals(this.statusAlt, that.statusAlt)
                && Objects.equals(this.statusFallback, that.statusFallback)
                && Objects.equals(this.reference, that.reference)
                && Objects.equals(this.code, that.code)
                && this.isLocal == that.isLocal
                && Objects.equals(this.comment, that.comment)
                && this.isFulfillmentRow == that.isFulfillmentRow
                && this.isPaymentRow == that.isPaymentRow
                && Objects.equals(this.statusGroup, that.statusGroup)
                && Objects.equals(this.currency, that.currency);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the three flags and uses the same fifteen fields as equals, so rows
        // that are equal always hash alike; adding a field means adding it here, in equals and in
        // toString.
        return Objects.hash(this.rowKey, this.key, this.orderId, this.name, this.status, this.statusAlt, this.statusFallback, this.reference, this.code, this.isLocal, this.comment, this.isFulfillmentRow, this.isPaymentRow, this.statusGroup, this.currency);
    }

    @Override
    public String toString() {
        // Null fields print as the word null, so a row with no statusAlt reads statusAlt=null.
        return "OrderRow(rowKey=" + this.rowKey + ", key=" + this.key + ", orderId=" + this.orderId + ", name=" + this.name + ", status=" + this.status + ", statusAlt=" + this.statusAlt + ", statusFallback=" + this.statusFallback + ", reference=" + this.reference + ", code=" + this.code + ", isLocal=" + this.isLocal + ", comment=" + this.comment + ", isFulfillmentRow=" + this.isFulfillmentRow + ", isPaymentRow=" + this.isPaymentRow + ", statusGroup=" + this.statusGroup + ", currency=" + this.currency + ")";
    }
}

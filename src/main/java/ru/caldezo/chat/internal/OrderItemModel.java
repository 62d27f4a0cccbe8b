/*
 * Holds one item line of a workspace order in nine values that the constructor sets once, with
 * value equality, hashing and a debug string over all nine.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/** One item line of a workspace order as the screen shows it. */
public final class OrderItemModel {
    public final int quantity;
    public final Long amount;
    public final String title;
    public final String sku;
    public final String size;
    public final String currency;
    public final String note;
    public final String imageUrl;
    public final String thumbUrl;

    public OrderItemModel(int quantity, Long amount, String title, String sku, String size, String currency, String note, String imageUrl, String thumbUrl) {
        this.quantity = quantity;
        this.amount = amount;
        this.title = title;
        this.sku = sku;
        this.size = size;
        this.currency = currency;
        this.note = note;
        this.imageUrl = imageUrl;
        this.thumbUrl = thumbUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another OrderItemModel can be equal, as checked by exact class; null gives false.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        OrderItemModel that = (OrderItemModel) other;
        // quantity compares as an int and the rest with null-safe Objects.equals, so a null amount
        // equals only another null amount.
        return this.quantity == that.quantity
                && Objects.equals(this.amount, that.amount)
                && Objects.equals(this.title, that.title)
                && Objects.equals(this.sku, that.sku)
                && Objects.equals(this.size, that.size)
                && Objects.equals(this.currency, that.currency)
                && Objects.equals(this.note, that.note)
                && Objects.equals(this.imageUrl, that.imageUrl)
                && Objects.equals(this.thumbUrl, that.thumbUrl);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields, in the same order, that equals compares, so equal items
        // always hash alike; quantity is boxed for Objects.hash.
        return Objects.hash(this.quantity, this.amount, this.title, this.sku, this.size, this.currency, this.note, this.imageUrl, this.thumbUrl);
    }

    @Override
    public String toString() {
        // Lists every field, and a null field appears as the text null.
        return "OrderItemModel(quantity=" + this.quantity + ", amount=" + this.amount + ", title=" + this.title + ", sku=" + this.sku + ", size=" + this.size + ", currency=" + this.currency + ", note=" + this.note + ", imageUrl=" + this.imageUrl + ", thumbUrl=" + this.thumbUrl + ")";
    }
}

package ru.caldezo.chat.internal;

import java.util.Objects;

/**
 * One item line of an order: what was ordered (item name, title, sku, size, images), how many,
 * its line total and unit price, and the line's own status (statusKey, label, fulfillmentKey)
 * on top of the raw status fields it inherits.
 */
public final class OrderLine extends RawOrderItem {
    public final String statusKey;
    public final String label;
    public final String fulfillmentKey;
    public final String itemName;
    public final String title;
    public final String sku;
    public final String size;
    public final int quantity;
    public final PriceInfo total;
    public final PriceInfo unitPrice;
    public final String imageUrl;
    public final String thumbUrl;
    /** The line's own id on the backend, and the product it orders. */
    public final String id;
    public final String productId;

    public OrderLine(String key, String name, String status, String statusAlt, String orderId, String reference, String code,
            String comment, String currency, boolean isLocal, String statusKey, String label, String fulfillmentKey,
            String itemName, String title, String sku, String size, int quantity, PriceInfo total, PriceInfo unitPrice,
            String imageUrl, String thumbUrl, String id, String productId) {
        super(key, name, status, statusAlt, orderId, reference, code, comment, currency, isLocal);
        this.statusKey = statusKey;
        this.label = label;
        this.fulfillmentKey = fulfillmentKey;
        this.itemName = itemName;
        this.title = title;
        this.sku = sku;
        this.size = size;
        this.quantity = quantity;
        this.total = total;
        this.unitPrice = unitPrice;
        this.imageUrl = imageUrl;
        this.thumbUrl = thumbUrl;
        this.id = id;
        this.productId = productId;
    }

    /** The same line with another quantity. */
    public OrderLine withQuantity(int quantity) {
        OrderLine line = new OrderLine(this.key, this.name, this.status, this.statusAlt, this.orderId, this.reference, this.code,
                this.comment, this.currency, this.isLocal, this.statusKey, this.label, this.fulfillmentKey, this.itemName, this.title,
                this.sku, this.size, quantity, this.total, this.unitPrice, this.imageUrl, this.thumbUrl, this.id, this.productId);
        line.slot = this.slot;
        return line;
    }

    @Override
    public boolean equals(Object other) {
        if (!super.equals(other)) {
            return false;
        }
        OrderLine that = (OrderLine) other;
        return Objects.equals(this.statusKey, that.statusKey) && Objects.equals(this.label, that.label)
                && Objects.equals(this.fulfillmentKey, that.fulfillmentKey) && Objects.equals(this.itemName, that.itemName)
                && Objects.equals(this.title, that.title) && Objects.equals(this.sku, that.sku) && Objects.equals(this.size, that.size)
                && this.quantity == that.quantity && Objects.equals(this.total, that.total) && Objects.equals(this.unitPrice, that.unitPrice)
                && Objects.equals(this.imageUrl, that.imageUrl) && Objects.equals(this.thumbUrl, that.thumbUrl)
                && Objects.equals(this.id, that.id) && Objects.equals(this.productId, that.productId);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + Objects.hash(this.statusKey, this.label, this.fulfillmentKey, this.itemName, this.title, this.sku,
                this.size, this.quantity, this.total, this.unitPrice, this.imageUrl, this.thumbUrl, this.id, this.productId);
    }

    @Override
    public String toString() {
        return "OrderLine(key=" + this.key + ", name=" + this.name + ", status=" + this.status + ", statusKey=" + this.statusKey
                + ", label=" + this.label + ", fulfillmentKey=" + this.fulfillmentKey + ", itemName=" + this.itemName
                + ", title=" + this.title + ", sku=" + this.sku + ", size=" + this.size + ", quantity=" + this.quantity
                + ", total=" + this.total + ", unitPrice=" + this.unitPrice + ", imageUrl=" + this.imageUrl + ", thumbUrl=" + this.thumbUrl
                + ", id=" + this.id + ", productId=" + this.productId + ")";
    }

    /** The slot this line books (a service line), or null for a line that books none; set by whoever builds the line. */
    public SlotRecord slot;

    /** The JSON serializer of a line (the orders' record form). */
    public static kotlinx.serialization.KSerializer<OrderLine> serializer() {
        return SERIALIZER;
    }

    private static final RecordSerializer<OrderLine> SERIALIZER = new RecordSerializer<>(OrderLine.class);
}

/*
 * Holds one catalog variant in immutable public fields and gives it value semantics. Two variants
 * are equal when all six fields match, with null matching null, and the hash is built from the
 * same six fields, so equal variants hash alike.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/** A variant of a catalog item as the item details show it: id, SKU, title, price, stock and colour. */
public final class VariantModel {
    public final String id;
    public final String sku;
    public final String title;
    /**
     * Price and stock are boxed, so either may be null. Equality uses Double.equals, so prices of
     * 0.0 and -0.0 count as different.
     */
    public final Double price;
    public final Integer stock;
    public final String color;

    public VariantModel(String id, String sku, String title, Double price, Integer stock, String color) {
        this.id = id;
        this.sku = sku;
        this.title = title;
        this.price = price;
        this.stock = stock;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VariantModel)) {
            return false;
        }
        VariantModel that = (VariantModel) other;
        return Objects.equals(this.id, that.id)
                && Objects.equals(this.sku, that.sku)
                && Objects.equals(this.title, that.title)
                && Objects.equals(this.price, that.price)
                && Objects.equals(this.stock, that.stock)
                && Objects.equals(this.color, that.color);
    }

    @Override
    public int hashCode() {
        // This must list the same fields as equals. A field in one but not the other breaks hash
        // lookups.
        return Objects.hash(id, sku, title, price, stock, color);
    }

    @Override
    public String toString() {
        return "VariantModel(" + "id=" + id + ", " + "sku=" + sku + ", " + "title=" + title + ", " + "price=" + price + ", " + "stock=" + stock + ", " + "color=" + color + ")";
    }
}

package ru.caldezo.chat.internal;

import java.util.Objects;

/** A variant of a catalog item: id, SKU, title, price, stock and colour. */
public final class VariantData {
    public final String id;
    public final String sku;
    public final String title;
    public final Double price;
    public final Integer stock;
    public final String color;

    public VariantData(String id, String sku, String title, Double price, Integer stock, String color) {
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
        if (!(other instanceof VariantData)) {
            return false;
        }
        VariantData that = (VariantData) other;
        return Objects.equals(id, that.id)
                && Objects.equals(sku, that.sku)
                && Objects.equals(title, that.title)
                && Objects.equals(price, that.price)
                && Objects.equals(stock, that.stock)
                && Objects.equals(color, that.color);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, sku, title, price, stock, color);
    }

    @Override
    public String toString() {
        return "VariantData(id=" + id + ", sku=" + sku + ", title=" + title + ", price=" + price
                + ", stock=" + stock + ", color=" + color + ")";
    }
}

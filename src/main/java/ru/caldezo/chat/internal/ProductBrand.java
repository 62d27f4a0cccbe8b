/*
 * Holds a catalog item's availability and brand as an immutable value. Equality, hash and text
 * cover all four fields. available and stock are boxed, so each may be null as well as holding a
 * value.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/**
 * A catalog item's availability and brand: whether it is available, the stock, the brand name and
 * whether the brand is verified.
 */
public final class ProductBrand {
    public final Boolean available;
    public final Integer stock;
    public final String name;
    public final boolean verified;

    public ProductBrand(Boolean available, Integer stock, String name, boolean verified) {
        this.available = available;
        this.stock = stock;
        this.name = name;
        this.verified = verified;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductBrand)) {
            return false;
        }
        ProductBrand that = (ProductBrand) other;
        // Objects.equals treats two null availabilities or stocks as equal. verified is boxed for
        // the call, which gives the same result as == on the two booleans.
        return Objects.equals(available, that.available)
                && Objects.equals(stock, that.stock)
                && Objects.equals(name, that.name)
                && Objects.equals(verified, that.verified);
    }

    @Override
    public int hashCode() {
        // The hash covers the same four fields, so equal brands hash alike.
        return Objects.hash(available, stock, name, verified);
    }

    @Override
    public String toString() {
        return "ProductBrand(available=" + available + ", stock=" + stock + ", name=" + name
                + ", verified=" + verified + ")";
    }
}

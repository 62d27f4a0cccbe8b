/*
 * Keeps a catalog item's price, summary and article as a fixed value. Equality, hashing and
 * toString cover these three fields and nothing else.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/** A catalog item's price data: the price, a summary line and the article number. */
public final class ProductMeta {
    public final Double price;
    public final String summary;
    public final String article;

    public ProductMeta(Double price, String summary, String article) {
        this.price = price;
        this.summary = summary;
        this.article = article;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductMeta)) {
            return false;
        }
        ProductMeta that = (ProductMeta) other;
        // The boxed Double goes through Double.equals, so a NaN price matches another NaN price,
        // while 0.0 and -0.0 count as different prices.
        return Objects.equals(price, that.price)
                && Objects.equals(summary, that.summary)
                && Objects.equals(article, that.article);
    }

    @Override
    public int hashCode() {
        return Objects.hash(price, summary, article);
    }

    @Override
    public String toString() {
        return "ProductMeta(price=" + price + ", summary=" + summary + ", article=" + article + ")";
    }
}

/*
 * Keeps four category strings of a catalog item as a fixed value that cannot be changed after
 * construction. Equality, hashing and the text form all read the same four fields in the same
 * order. Two labels whose fields match are therefore interchangeable in sets and as map keys.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/** A catalog item's category: its code, title, id and name. */
public final class ProductLabel {
    public final String code;
    public final String title;
    public final String categoryId;
    public final String categoryName;

    public ProductLabel(String code, String title, String categoryId, String categoryName) {
        this.code = code;
        this.title = title;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductLabel)) {
            return false;
        }
        ProductLabel that = (ProductLabel) other;
        // Objects.equals lets any field be null: two nulls match, but a null and a non-null string
        // do not.
        return Objects.equals(code, that.code)
                && Objects.equals(title, that.title)
                && Objects.equals(categoryId, that.categoryId)
                && Objects.equals(categoryName, that.categoryName);
    }

    @Override
    public int hashCode() {
        // Objects.hash mixes exactly the fields equals compares, so equal labels always get equal
        // hash codes; a null field counts as 0.
        return Objects.hash(code, title, categoryId, categoryName);
    }

    @Override
    public String toString() {
        return "ProductLabel(code=" + code + ", title=" + title + ", categoryId=" + categoryId
                + ", categoryName=" + categoryName + ")";
    }
}

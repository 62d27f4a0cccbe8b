/*
 * Carries one catalog item's details as an immutable value: text fields, a nullable brand-verified
 * flag, the category and two raw lists, features and variants. Equality, hash and text cover all
 * eleven fields. The two lists are kept as the references passed in, so the value is only as fixed
 * as the lists it holds.
 */
package ru.caldezo.chat.internal;

import java.util.List;
import java.util.Objects;

/** A catalog item as the checkout's item details show it: id, title, description, image, article, brand (name, verified), category (id, name), features and variants. */
public final class ProductDetailsModel {
    public final String id;
    public final String title;
    public final String description;
    public final String imageUrl;
    public final String article;
    public final String brandName;
    /**
     * A Boolean, so null is a third state besides true and false; equals treats two nulls as a
     * match.
     */
    public final Boolean brandVerified;
    public final String categoryId;
    public final String categoryName;
    /**
     * The constructor stores these references, not copies, so a caller that later changes a list
     * also changes this model's equality and hash.
     */
    public final List features;
    public final List variants;

    public ProductDetailsModel(String id, String title, String description, String imageUrl, String article, String brandName, Boolean brandVerified, String categoryId, String categoryName, List features, List variants) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.article = article;
        this.brandName = brandName;
        this.brandVerified = brandVerified;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.features = features;
        this.variants = variants;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductDetailsModel)) {
            return false;
        }
        ProductDetailsModel that = (ProductDetailsModel) other;
        // Lists go through Objects.equals and so through List.equals: same size and equal elements
        // in the same order. Features given in a different order make two models unequal.
        return Objects.equals(this.id, that.id)
                && Objects.equals(this.title, that.title)
                && Objects.equals(this.description, that.description)
                && Objects.equals(this.imageUrl, that.imageUrl)
                && Objects.equals(this.article, that.article)
                && Objects.equals(this.brandName, that.brandName)
                && Objects.equals(this.brandVerified, that.brandVerified)
                && Objects.equals(this.categoryId, that.categoryId)
                && Objects.equals(this.categoryName, that.categoryName)
                && Objects.equals(this.features, that.features)
                && Objects.equals(this.variants, that.variants);
    }

    @Override
    public int hashCode() {
        // Hashes all eleven fields, including both lists' element hashes, so equal models hash
        // alike.
        return Objects.hash(id, title, description, imageUrl, article, brandName, brandVerified, categoryId, categoryName, features, variants);
    }

    @Override
    public String toString() {
        // The lists print through their own toString, so long lists give long text.
        return "ProductDetailsModel(" + "id=" + id + ", " + "title=" + title + ", " + "description=" + description + ", " + "imageUrl=" + imageUrl + ", " + "article=" + article + ", " + "brandName=" + brandName + ", " + "brandVerified=" + brandVerified + ", " + "categoryId=" + categoryId + ", " + "categoryName=" + categoryName + ", " + "features=" + features + ", " + "variants=" + variants + ")";
    }
}

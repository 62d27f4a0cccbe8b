/*
 * Carries the 29 fields of a catalog item create or edit request in final fields, with equality,
 * hashing and text form over all of them in constructor order. The plain constructor stores each
 * argument as given; the masked one first nulls every position whose bit is set, then delegates to
 * it. Amounts, dates and counts are held as strings and the flags as boxed Booleans, so this class
 * neither parses nor checks any value.
 */
package ru.caldezo.chat.internal;

import java.util.List;
import java.util.Objects;

/**
 * The catalog item fields sent when an item is created or edited (built by
 * CatalogEditDraft.toRequest, wrapped in CatalogItemUpdateRequest). Null fields are left as they are.
 * imageUrl and images are the last two positions, which toRequest leaves at their null defaults.
 */
public final class CatalogEditRequest {
    public final String title;
    public final String article;
    public final String brand;
    public final String description;
    public final String productType;
    public final String price;
    public final String comparePrice;
    public final String discountType;
    public final String discountValue;
    public final String saleStartsAt;
    public final String saleEndsAt;
    public final String currency;
    public final String quantity;
    /**
     * The caller's list is stored as passed, not copied, so changes made to it later show in
     * equals, hashCode and toString of this request.
     */
    public final List<String> tags;
    public final String calories;
    public final String protein;
    public final String fat;
    public final String carbs;
    public final String prepTime;
    public final String ingredients;
    /**
     * Boxed so spicy, halal and vegetarian can each be null as well as true or false; equals tells
     * null apart from false.
     */
    public final Boolean spicy;
    public final Boolean halal;
    public final Boolean vegetarian;
    public final String popularity;
    public final String foodWeight;
    public final String foodCategory;
    public final String allergens;
    public final String imageUrl;
    /**
     * A raw List compared with List.equals, so two requests match only when their image lists hold
     * equal elements in the same order; tags is compared the same way.
     */
    public final List images;

    /**
     * Stores every argument in field order; the masked constructor delegates here, so a new field
     * also needs a position and bit there and an entry in equals, hashCode and toString.
     */
    public CatalogEditRequest(String title, String article, String brand, String description, String productType,
            String price, String comparePrice, String discountType, String discountValue, String saleStartsAt,
            String saleEndsAt, String currency, String quantity, List<String> tags, String calories, String protein,
            String fat, String carbs, String prepTime, String ingredients, Boolean spicy, Boolean halal,
            Boolean vegetarian, String popularity, String foodWeight, String foodCategory, String allergens,
            String imageUrl, List images) {
        this.title = title;
        this.article = article;
        this.brand = brand;
        this.description = description;
        this.productType = productType;
        this.price = price;
        this.comparePrice = comparePrice;
        this.discountType = discountType;
        this.discountValue = discountValue;
        this.saleStartsAt = saleStartsAt;
        this.saleEndsAt = saleEndsAt;
        this.currency = currency;
        this.quantity = quantity;
        this.tags = tags;
        this.calories = calories;
        this.protein = protein;
        this.fat = fat;
        this.carbs = carbs;
        this.prepTime = prepTime;
        this.ingredients = ingredients;
        this.spicy = spicy;
        this.halal = halal;
        this.vegetarian = vegetarian;
        this.popularity = popularity;
        this.foodWeight = foodWeight;
        this.foodCategory = foodCategory;
        this.allergens = allergens;
        this.imageUrl = imageUrl;
        this.images = images;
    }

    /** Kotlin's defaults constructor: a set bit of mask (bit i for position i) takes the default null. */
    public CatalogEditRequest(String title, String article, String brand, String description, String productType,
            String price, String comparePrice, String discountType, String discountValue, String saleStartsAt,
            String saleEndsAt, String currency, String quantity, List<String> tags, String calories, String protein,
            String fat, String carbs, String prepTime, String ingredients, Boolean spicy, Boolean halal,
            Boolean vegetarian, String popularity, String foodWeight, String foodCategory, String allergens,
            String imageUrl, List images, int mask) {
        // Position i is nulled when bit 1 << i is set, from title at bit 0 to images at bit 28
        // (268435456); e.g. mask 8194 = 2 + 8192 nulls article and tags and keeps the other 27
        // arguments. A set bit discards whatever was passed at that position, bits 29 and up
        // change nothing, and mask -1 nulls all 29.
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : article, (mask & 4) != 0 ? null : brand,
                (mask & 8) != 0 ? null : description, (mask & 16) != 0 ? null : productType,
                (mask & 32) != 0 ? null : price, (mask & 64) != 0 ? null : comparePrice,
                (mask & 128) != 0 ? null : discountType, (mask & 256) != 0 ? null : discountValue,
                (mask & 512) != 0 ? null : saleStartsAt, (mask & 1024) != 0 ? null : saleEndsAt,
                (mask & 2048) != 0 ? null : currency, (mask & 4096) != 0 ? null : quantity,
                (mask & 8192) != 0 ? null : tags, (mask & 16384) != 0 ? null : calories,
                (mask & 32768) != 0 ? null : protein, (mask & 65536) != 0 ? null : fat,
                (mask & 131072) != 0 ? null : carbs, (mask & 262144) != 0 ? null : prepTime,
                (mask & 524288) != 0 ? null : ingredients, (mask & 1048576) != 0 ? null : spicy,
                (mask & 2097152) != 0 ? null : halal, (mask & 4194304) != 0 ? null : vegetarian,
                (mask & 8388608) != 0 ? null : popularity, (mask & 16777216) != 0 ? null : foodWeight,
                (mask & 33554432) != 0 ? null : foodCategory, (mask & 67108864) != 0 ? null : allergens,
                (mask & 134217728) != 0 ? null : imageUrl, (mask & 268435456) != 0 ? null : images);
    }

    @Override
    public boolean equals(Object other) {
        // A same-reference check returns early before the 29 field comparisons.
        if (this == other) {
            return true;
        }
        // The class is final, so instanceof admits only CatalogEditRequest itself and equality
        // stays symmetric; null fails here too.
        if (!(other instanceof CatalogEditRequest)) {
            return false;
        }
        CatalogEditRequest that = (CatalogEditRequest) other;
        // Objects.equals counts two nulls as equal, so a field absent on both sides matches, while
        // one null against one set value does not.
        return Objects.equals(this.title, that.title)
                && Objects.equals(this.article, that.article)
                && Objects.equals(this.brand, that.brand)
                && Objects.equals(this.description, that.description)
                && Objects.equals(this.productType, that.productType)
                && Objects.equals(this.price, that.price)
                && Objects.equals(this.comparePrice, that.comparePrice)
                && Objects.equals(this.discountType, that.discountType)
                && Objects.equals(this.discountValue, that.discountValue)
                && Objects.equals(this.saleStartsAt, that.saleStartsAt)
                && Objects.equals(this.saleEndsAt, that.saleEndsAt)
                && Objects.equals(this.currency, that.currency)
                && Objects.equals(this.quantity, that.quantity)
                && Objects.equals(this.tags, that.tags)
                && Objects.equals(this.calories, that.calories)
                && Objects.equals(this.protein, that.protein)
                && Objects.equals(this.fat, that.fat)
                && Objects.equals(this.carbs, that.carbs)
                && Objects.equals(this.prepTime, that.prepTime)
                && Objects.equals(this.ingredients, that.ingredients)
                && Objects.equals(this.spicy, that.spicy)
                && Objects.equals(this.halal, that.halal)
                && Objects.equals(this.vegetarian, that.vegetarian)
                && Objects.equals(this.popularity, that.popularity)
                && Objects.equals(this.foodWeight, that.foodWeight)
                && Objects.equals(this.foodCategory, that.foodCategory)
                && Objects.equals(this.allergens, that.allergens)
                && Objects.equals(this.imageUrl, that.imageUrl)
                && Objects.equals(this.images, that.images);
    }

    @Override
    public int hashCode() {
        // Hashes the same 29 fields that equals compares, so equal requests share a hash; the
        // lists hash by their elements, so a list changed later changes the hash too.
        return Objects.hash(title, article, brand, description, productType, price, comparePrice, discountType,
                discountValue, saleStartsAt, saleEndsAt, currency, quantity, tags, calories, protein, fat, carbs,
                prepTime, ingredients, spicy, halal, vegetarian, popularity, foodWeight, foodCategory, allergens,
                imageUrl, images);
    }

    @Override
    public String toString() {
        // Prints one name=value pair per field in constructor order; null fields print as null and
        // the lists print through their own toString.
        return "CatalogEditRequest(title=" + title + ", article=" + article + ", brand=" + brand
                + ", description=" + description + ", productType=" + productType + ", price=" + price
                + ", comparePrice=" + comparePrice + ", discountType=" + discountType
                + ", discountValue=" + discountValue + ", saleStartsAt=" + saleStartsAt
                + ", saleEndsAt=" + saleEndsAt + ", currency=" + currency + ", quantity=" + quantity
                + ", tags=" + tags + ", calories=" + calories + ", protein=" + protein + ", fat=" + fat
                + ", carbs=" + carbs + ", prepTime=" + prepTime + ", ingredients=" + ingredients
                + ", spicy=" + spicy + ", halal=" + halal + ", vegetarian=" + vegetarian
                + ", popularity=" + popularity + ", foodWeight=" + foodWeight
                + ", foodCategory=" + foodCategory + ", allergens=" + allergens + ", imageUrl=" + imageUrl
                + ", images=" + images + ")";
    }
}

/*
 * Holds one snapshot of the order screen's catalog as plain values: the full item list, the
 * entries shown, categories, popular items and their ids, the chosen category code and the search
 * text, plus loading and filter flags. Equality, hashing and toString each cover all nine fields,
 * so two snapshots are equal only when every one of them matches. The lists are raw, so their
 * element types are not checked here.
 */
package ru.caldezo.chat.internal;

import java.util.List;
import java.util.Objects;

/** The catalog as the order screen shows it: all and shown entries, categories, popular items, search. */
public final class OrderCatalog {
    public final List items;
    public final List entries;
    public final List categories;
    public final List popularItems;
    public final List popularIds;
    public final String selectedCategoryCode;
    public final String searchText;
    public final boolean isLoading;
    public final boolean filtersActive;

    public OrderCatalog(List items, List entries, List categories, List popularItems, List popularIds, String selectedCategoryCode, String searchText, boolean isLoading, boolean filtersActive) {
        this.items = items;
        this.entries = entries;
        this.categories = categories;
        this.popularItems = popularItems;
        this.popularIds = popularIds;
        this.selectedCategoryCode = selectedCategoryCode;
        this.searchText = searchText;
        this.isLoading = isLoading;
        this.filtersActive = filtersActive;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        OrderCatalog that = (OrderCatalog) other;
        // Lists compare by List.equals, which goes element by element in order. Two catalogs
        // holding the same items in a different order are therefore not equal.
        return Objects.equals(this.items, that.items)
                && Objects.equals(this.entries, that.entries)
                && Objects.equals(this.categories, that.categories)
                && Objects.equals(this.popularItems, that.popularItems)
                && Objects.equals(this.popularIds, that.popularIds)
                && Objects.equals(this.selectedCategoryCode, that.selectedCategoryCode)
                && Objects.equals(this.searchText, that.searchText)
                && this.isLoading == that.isLoading
                && this.filtersActive == that.filtersActive;
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal catalogs hash alike. The hash
        // walks every list, so its cost grows with the catalog's size.
        return Objects.hash(this.items, this.entries, this.categories, this.popularItems, this.popularIds, this.selectedCategoryCode, this.searchText, this.isLoading, this.filtersActive);
    }

    @Override
    public String toString() {
        // Prints every list in full, so a large catalog gives a long string.
        return "OrderCatalog(items=" + this.items + ", entries=" + this.entries + ", categories=" + this.categories + ", popularItems=" + this.popularItems + ", popularIds=" + this.popularIds + ", selectedCategoryCode=" + this.selectedCategoryCode + ", searchText=" + this.searchText + ", isLoading=" + this.isLoading + ", filtersActive=" + this.filtersActive + ")";
    }
}

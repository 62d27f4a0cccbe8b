package ru.caldezo.chat.internal;

import java.util.Objects;

/**
 * A catalog category as the orders screen reads it (OrdersUiState.catalogCategories): id, name,
 * its group and its details. {@link CatalogCategory} is the same category under the checkout's
 * name; the categories are made as CatalogCategory so that both screens' casts hold.
 */
public class CategoryRecord {
    public final String id;
    public final String name;
    public final CategoryGroup group;
    public final CategoryDetails details;

    public CategoryRecord(String id, String name, CategoryGroup group, CategoryDetails details) {
        this.id = id;
        this.name = name;
        this.group = group;
        this.details = details;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryRecord)) {
            return false;
        }
        CategoryRecord that = (CategoryRecord) other;
        return Objects.equals(this.id, that.id) && Objects.equals(this.name, that.name)
                && Objects.equals(this.group, that.group) && Objects.equals(this.details, that.details);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.name, this.group, this.details);
    }

    @Override
    public String toString() {
        return "CatalogCategory(id=" + this.id + ", name=" + this.name + ", group=" + this.group + ", details=" + this.details + ")";
    }
}

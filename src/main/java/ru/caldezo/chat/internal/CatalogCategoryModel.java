/*
 * Holds a category's id and name, with equality, hash and text form all built from both fields.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/** A catalog category as the checkout's category chips show it: id and name. */
public final class CatalogCategoryModel {
    public final String id;
    public final String name;

    public CatalogCategoryModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatalogCategoryModel)) {
            return false;
        }
        CatalogCategoryModel that = (CatalogCategoryModel) other;
        // Two instances match only when id and name are both equal; Objects.equals counts two
        // nulls as equal, so two instances with null ids and the same name match.
        return Objects.equals(this.id, that.id) && Objects.equals(this.name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.name);
    }

    @Override
    public String toString() {
        return "CatalogCategoryModel(id=" + this.id + ", name=" + this.name + ")";
    }
}

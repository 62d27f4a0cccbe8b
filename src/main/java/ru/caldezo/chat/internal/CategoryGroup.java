/*
 * Immutable id-and-name pair for a category's group; equality and hashing cover both fields, so
 * two groups match only when id and name both match, with nulls included.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/** The group a catalog category belongs to: its id and name. */
public final class CategoryGroup {
    public final String id;
    public final String name;

    public CategoryGroup(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryGroup)) {
            return false;
        }
        CategoryGroup that = (CategoryGroup) other;
        return Objects.equals(this.id, that.id)
                && Objects.equals(this.name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }

    @Override
    public String toString() {
        // The text form lists both fields, for example CategoryGroup(id=7, name=Drinks); a null
        // field prints as null.
        return "CategoryGroup(" + "id=" + id + ", " + "name=" + name + ")";
    }
}

/*
 * Immutable value holding a single boolean; equality, hashing and the text form all depend on that
 * flag alone, so two filters in the same state are interchangeable.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/** The catalog's filter switch: whether filtering by the catalog options is on. */
public final class CatalogFilter {
    public final boolean active;

    public CatalogFilter(boolean active) {
        this.active = active;
    }

    @Override
    public boolean equals(Object other) {
        // Because of instanceof, null and other types give false; otherwise the result is true for
        // the same object or a matching flag.
        return this == other || other instanceof CatalogFilter && this.active == ((CatalogFilter) other).active;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.active);
    }

    @Override
    public String toString() {
        return "CatalogFilter(active=" + this.active + ")";
    }
}

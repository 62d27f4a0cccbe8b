/*
 * Immutable code-and-name pair with value equality over both fields, consistent with hashCode, so
 * options can be compared by content in lists, sets and maps.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/** One choice among the catalog options (an item kind, a currency): its code and its name. */
public final class CatalogOption {
    public final String code;
    public final String name;

    public CatalogOption(String code, String name) {
        this.code = code;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatalogOption)) {
            return false;
        }
        CatalogOption that = (CatalogOption) other;
        // Both fields must match, so two options with the same code but different names count as
        // different; a null field only equals another null.
        return Objects.equals(this.code, that.code) && Objects.equals(this.name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.code, this.name);
    }

    @Override
    public String toString() {
        return "CatalogOption(code=" + this.code + ", name=" + this.name + ")";
    }
}

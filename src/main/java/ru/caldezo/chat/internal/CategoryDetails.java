/*
 * Immutable wrapper around a single code string that is compared, hashed and printed by that code
 * alone.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/** Extra data of a catalog category: its code. */
public final class CategoryDetails {
    public final String code;

    public CategoryDetails(String code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryDetails)) {
            return false;
        }
        CategoryDetails that = (CategoryDetails) other;
        return Objects.equals(this.code, that.code);
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps the one field in an array, so the result differs from
        // code.hashCode(), but it stays consistent with equals.
        return Objects.hash(code);
    }

    @Override
    public String toString() {
        return "CategoryDetails(" + "code=" + code + ")";
    }
}

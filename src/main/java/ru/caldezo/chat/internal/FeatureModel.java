/*
 * Immutable name/value pair compared by value. Equals, hashCode and toString all read both fields,
 * so two models with equal name and value act as the same key in maps and sets.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/** A feature of a catalog item as the item details show it: name and value. */
public final class FeatureModel {
    public final String name;
    public final String value;

    public FeatureModel(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The getClass test instead of instanceof only rejects null and other types here, since
        // the class is final.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        FeatureModel that = (FeatureModel) other;
        // Objects.equals lets either field be null. Objects.hash below reads the same two fields,
        // so equal models always have equal hashes.
        return Objects.equals(this.name, that.name)
                && Objects.equals(this.value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.name, this.value);
    }

    @Override
    public String toString() {
        return "FeatureModel(name=" + this.name + ", value=" + this.value + ")";
    }
}

/*
 * Immutable pair of a category code and its display label, compared and hashed by both fields.
 */
package ru.caldezo.chat.internal;

public final class CatalogCategoryChoice {
    public final String code;
    public final String label;

    public CatalogCategoryChoice(String code, String label) {
        this.code = code;
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatalogCategoryChoice)) {
            return false;
        }
        CatalogCategoryChoice catalogCategoryChoice = (CatalogCategoryChoice) other;
        // Code may be null and is compared null-safely, but label is dereferenced directly, so
        // both equals and hashCode expect a non-null label.
        return NullSafeEquality.areEqual(this.code, catalogCategoryChoice.code) && this.label.equals(catalogCategoryChoice.label);
    }

    @Override
    public final int hashCode() {
        String str = this.code;
        // The hash is label hash plus 31 times the code hash, with a null code counting as 0.
        return this.label.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return StringConcat.concat("CatalogCategoryPickerChoice(code=", this.code, ", label=", this.label, ")");
    }
}

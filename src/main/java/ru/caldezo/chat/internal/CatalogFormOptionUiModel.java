/*
 * Immutable UI model for one catalog form option: a code, a display label and an optional group
 * label. Equality, hashing and text form all compare or print these three fields.
 */
package ru.caldezo.chat.internal;

public final class CatalogFormOptionUiModel {
    public final String code;
    public final String displayLabel;
    public final String groupLabel;

    public CatalogFormOptionUiModel(String code, String displayLabel, String groupLabel) {
        this.code = code;
        this.displayLabel = displayLabel;
        this.groupLabel = groupLabel;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CatalogFormOptionUiModel)) {
            return false;
        } else {
            CatalogFormOptionUiModel that = (CatalogFormOptionUiModel)other;
            if (!Intrinsics.areEqual(this.code, that.code)) {
                return false;
            } else if (!Intrinsics.areEqual(this.displayLabel, that.displayLabel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.groupLabel, that.groupLabel)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // code and displayLabel are hashed directly, so both must be non-null before hashing; only
        // groupLabel may be null.
        int hash = this.code.hashCode();
        // The trailing multiply by 31 makes room for the group term, so the result is (code*31 +
        // label)*31 + group.
        hash = (hash * 31 + this.displayLabel.hashCode()) * 31;
        String group = this.groupLabel;
        int groupHash;
        // A null group adds 0, so the options ("a","b",null) and ("a","b","") hash alike but are
        // not equal.
        if (group == null) {
            groupHash = 0;
        } else {
            groupHash = group.hashCode();
        }

        return hash + groupHash;
    }

    @Override
    public String toString() {
        return "CatalogFormOptionUiModel(code=" + this.code + ", displayLabel=" + this.displayLabel + ", groupLabel=" + this.groupLabel + ")";
    }
}

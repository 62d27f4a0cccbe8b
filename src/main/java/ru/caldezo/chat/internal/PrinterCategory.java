/*
 * Carries one category row of the printer sheet as an immutable value. Equality, hash and text all
 * use the same four strings, so rows built from equal strings compare equal and hash alike.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/** A catalog category as the printer sheet routes it: its name, its group's id and name, and its details code. */
public final class PrinterCategory {
    public final String name;
    public final String groupId;
    public final String groupName;
    public final String detailsCode;

    public PrinterCategory(String name, String groupId, String groupName, String detailsCode) {
        this.name = name;
        this.groupId = groupId;
        this.groupName = groupName;
        this.detailsCode = detailsCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrinterCategory)) {
            return false;
        }
        PrinterCategory that = (PrinterCategory) other;
        // Each field goes through Objects.equals, so a null field matches only another null; the
        // hash below takes the same four fields, which keeps equal rows' hashes equal.
        return Objects.equals(this.name, that.name)
                && Objects.equals(this.groupId, that.groupId)
                && Objects.equals(this.groupName, that.groupName)
                && Objects.equals(this.detailsCode, that.detailsCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, groupId, groupName, detailsCode);
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, nulls as the word null.
        return "PrinterCategory(" + "name=" + name + ", " + "groupId=" + groupId + ", " + "groupName=" + groupName + ", " + "detailsCode=" + detailsCode + ")";
    }
}

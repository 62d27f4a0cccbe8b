/*
 * Serializable pair of id and label with value equality.
 */
package ru.caldezo.chat.internal;

@Serializable2
public final class TableBrief {
    public static final TableBriefCompanion Companion = new TableBriefCompanion();
    public final String id;
    public final String label;

    public TableBrief(String id, int fieldsMask, String label) {
        // Both bit 0 and bit 1 must be set. A mask of 1 reports the missing field through
        // throwMissingFields, while 3 passes.
        if (3 != (fieldsMask & 3)) {
            SerializationHelper.throwMissingFields(fieldsMask, 3, TableBriefSerializer.INSTANCE.descriptor());
            throw null;
        }
        this.id = id;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableBrief)) {
            return false;
        }
        TableBrief tableBrief = (TableBrief) obj;
        if (!NullSafeEquality.areEqual(this.id, tableBrief.id)) {
            return false;
        }
        return NullSafeEquality.areEqual(this.label, tableBrief.label);
    }

    @Override
    public final int hashCode() {
        // The result equals id.hashCode()*31 plus label.hashCode().
        return this.label.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return HashCodeHelper.concat("TableBrief(id=", this.id, ", label=", this.label, ")");
    }

    public TableBrief(String id, String label) {
        // Null id or label throws NullPointerException through getClass before anything is
        // assigned.
        id.getClass();
        label.getClass();
        this.id = id;
        this.label = label;
    }
}

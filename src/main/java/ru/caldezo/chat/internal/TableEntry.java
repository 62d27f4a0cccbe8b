package ru.caldezo.chat.internal;

import java.util.Objects;

/** A table or a hall area an order can be seated at: its id and its label. */
public final class TableEntry {
    public final String id;
    public final String label;

    public TableEntry(String id, String label) {
        this.id = id;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TableEntry)) {
            return false;
        }
        TableEntry that = (TableEntry) other;
        return Objects.equals(this.id, that.id) && Objects.equals(this.label, that.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.label);
    }

    @Override
    public String toString() {
        return "TableEntry(id=" + this.id + ", label=" + this.label + ")";
    }
}

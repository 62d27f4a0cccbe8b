/*
 * Holds the two option lists of the table picker as an immutable value compared by content. The
 * no-argument form starts both lists empty, and TablePicker's defaults constructor uses it for a
 * picker whose options have not arrived yet.
 */
package ru.caldezo.chat.internal;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** What the table picker offers: the tables and the hall areas. */
public final class TablePickerState {
    public final List<TableEntry> tables;
    public final List<TableEntry> areas;

    public TablePickerState(List<TableEntry> tables, List<TableEntry> areas) {
        this.tables = tables;
        this.areas = areas;
    }

    /** Nothing to offer yet. */
    public TablePickerState() {
        // Both lists are immutable empty lists, and they equal any other empty list, so this
        // default state equals one built from two freshly made empty lists.
        this(Collections.emptyList(), Collections.emptyList());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TablePickerState)) {
            return false;
        }
        TablePickerState that = (TablePickerState) other;
        return Objects.equals(this.tables, that.tables) && Objects.equals(this.areas, that.areas);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.tables, this.areas);
    }

    @Override
    public String toString() {
        return "TablePickerState(tables=" + this.tables + ", areas=" + this.areas + ")";
    }
}

package ru.caldezo.chat.internal;

import java.util.List;

/** The items part of a feature's configuration: its entries, and whether it is expanded and editable. */
public final class ItemsConfig {
    public final List entries;
    public final boolean expanded;
    public final boolean editable;

    public ItemsConfig(List entries, boolean expanded, boolean editable) {
        this.entries = entries;
        this.expanded = expanded;
        this.editable = editable;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ItemsConfig)) {
            return false;
        }
        ItemsConfig o = (ItemsConfig) other;
        return java.util.Objects.equals(o.entries, this.entries) && o.expanded == this.expanded && o.editable == this.editable;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.entries, this.expanded, this.editable);
    }
}

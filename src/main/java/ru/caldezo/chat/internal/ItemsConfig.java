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
}

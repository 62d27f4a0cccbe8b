package ru.caldezo.chat.internal;

import java.util.List;

/** The items part of a feature's configuration as the server sends it. */
public final class ItemsConfigDto {
    public final List entries;
    public final boolean expanded;
    public final boolean editable;

    public ItemsConfigDto(List entries, boolean expanded, boolean editable) {
        this.entries = entries;
        this.expanded = expanded;
        this.editable = editable;
    }
}

package ru.caldezo.chat.internal;

import java.util.List;
import java.util.Objects;

/**
 * A search over a list in the chat state: the typed text, the entries it currently matches
 * (items), the entries it searches (extras) and whether the filter is active.
 */
public final class ListFilter {
    public final String text;
    public final List items;
    public final List extras;
    public final boolean active;

    public ListFilter(String text, List items, List extras, boolean active) {
        this.text = text;
        this.items = items;
        this.extras = extras;
        this.active = active;
    }

    /**
     * A copy with the given values; a set bit of mask keeps the filter's own value instead
     * (1 text, 2 items, 4 extras, 8 active).
     */
    public static ListFilter copy(ListFilter filter, String text, List items, List extras, boolean active, int mask) {
        return new ListFilter(
                (mask & 1) != 0 ? filter.text : text,
                (mask & 2) != 0 ? filter.items : items,
                (mask & 4) != 0 ? filter.extras : extras,
                (mask & 8) != 0 ? filter.active : active);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListFilter)) {
            return false;
        }
        ListFilter that = (ListFilter) other;
        return active == that.active && Objects.equals(text, that.text) && Objects.equals(items, that.items)
                && Objects.equals(extras, that.extras);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, items, extras, active);
    }

    @Override
    public String toString() {
        return "ListFilter(text=" + text + ", items=" + items + ", extras=" + extras + ", active=" + active + ")";
    }
}

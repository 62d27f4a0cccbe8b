/*
 * Holds an immutable snapshot of the history screen's state, with value equality, so two snapshots
 * with the same flags and items compare equal.
 */
package ru.caldezo.chat.internal;

import java.util.List;
import java.util.Objects;

/**
 * The visit history screen's state (VisitHistoryComposable.PaymentHistorySection): the history is
 * loading, failed to load, or holds its items.
 */
public final class HistoryState {
    public final boolean loading;
    public final boolean failed;
    public final List items;

    public HistoryState(boolean loading, boolean failed, List items) {
        // Throws NullPointerException for null items, so items is never null and equals, hashCode
        // and toString use it without a check.
        items.getClass();
        this.loading = loading;
        this.failed = failed;
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryState)) {
            return false;
        }
        HistoryState o = (HistoryState) other;
        return loading == o.loading && failed == o.failed && items.equals(o.items);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal states hash alike.
        return Objects.hash(loading, failed, items);
    }

    @Override
    public String toString() {
        return "HistoryState(loading=" + loading + ", failed=" + failed + ", items=" + items + ")";
    }
}

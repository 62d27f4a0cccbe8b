/*
 * Comparator whose behaviour a kind number picks. Kind 15 orders LazyItemInfo items by index in
 * ascending order; any other kind fails on its first comparison, not at construction.
 */
package ru.caldezo.chat.internal;

import java.util.Comparator;

/** Comparators by kind. Kind 15: list items (LazyItemInfo) by index, ascending. */
public final class IndexComparator implements Comparator<Object> {
    private final int kind;

    public IndexComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 15:
                return Integer.compare(((LazyItemInfo) first).getIndex(), ((LazyItemInfo) second).getIndex());
            default:
                throw new IllegalStateException("comparator kind " + kind);
        }
    }
}

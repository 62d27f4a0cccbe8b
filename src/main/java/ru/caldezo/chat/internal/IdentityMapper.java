package ru.caldezo.chat.internal;

/**
 * Comparators by kind for the orders screen's sortedWith chains, used as the first comparison of
 * a chain. Kind 3: an order's chat entries (NoteItem), pinned ones first.
 */
public final class IdentityMapper extends ComparatorBase {
    private final int kind;

    public IdentityMapper(int kind) {
        super(kind);
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (this.kind) {
            case 3:
                // Descending on pinned: right is compared to left, so pinned entries come first.
                return CompareUtils.compareValues(Boolean.valueOf(((NoteItem) second).pinned),
                        Boolean.valueOf(((NoteItem) first).pinned));
            default:
                throw new IllegalStateException("comparator kind " + this.kind);
        }
    }
}

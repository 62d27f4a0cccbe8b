package ru.caldezo.chat.internal;

/**
 * What the beyond-bounds search block sees: whether more items can still be laid out in the search
 * direction past the current interval.
 */
public final class BeyondBoundsScope {
    private final BeyondBoundsNode node;
    private final ObjectRef interval;
    private final int direction;

    public BeyondBoundsScope(BeyondBoundsNode node, ObjectRef interval, int direction) {
        this.node = node;
        this.interval = interval;
        this.direction = direction;
    }

    public boolean hasMoreContent() {
        return node != null && node.hasMoreContent((IndexInterval) interval.element, direction);
    }
}

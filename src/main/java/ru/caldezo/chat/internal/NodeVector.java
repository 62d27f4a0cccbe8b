package ru.caldezo.chat.internal;

/** A growable stack of nodes backed by an array (the focus search's pending delegates). */
public final class NodeVector {
    private UiNode[] items;
    private int size;

    public NodeVector(UiNode[] items) {
        this.items = items;
    }

    public void add(UiNode node) {
        if (size == items.length) {
            items = java.util.Arrays.copyOf(items, Math.max(16, size * 2));
        }
        items[size++] = node;
    }

    /** Removes and returns the last node; null when empty. */
    public UiNode removeLast() {
        if (size == 0) {
            return null;
        }
        UiNode last = items[--size];
        items[size] = null;
        return last;
    }
}

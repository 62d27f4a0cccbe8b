package ru.caldezo.chat.internal;

/** Applies the composer's node changes to a tree of layout nodes. */
public final class LayoutNodeApplier implements Applier {
    @Override
    public void insert(Object parent, int index, Object node) {
        ((LayoutNode) parent).insertAt(index, (LayoutNode) node);
    }

    @Override
    public void remove(Object parent, int index, int count) {
        ((LayoutNode) parent).removeAt(index, count);
    }

    @Override
    public void move(Object parent, int from, int to, int count) {
        ((LayoutNode) parent).move(from, to, count);
    }
}

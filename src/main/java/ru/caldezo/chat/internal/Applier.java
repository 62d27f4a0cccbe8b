package ru.caldezo.chat.internal;

/**
 * Applies the composer's node changes to a tree of nodes. Nodes are whatever the node factories
 * given to {@code createNode} make; {@code parent} is a node or the composition's root node.
 */
public interface Applier {
    void insert(Object parent, int index, Object node);

    void remove(Object parent, int index, int count);

    void move(Object parent, int from, int to, int count);
}

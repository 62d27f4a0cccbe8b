package ru.caldezo.chat.internal;

import java.util.ArrayList;

/**
 * One group of the composition: its key, the values remembered in it (in call order), its child
 * groups, and for node groups the node. The tree of groups is the composition's positional memory.
 */
final class SlotGroup {
    final int key;
    final Object dataKey;
    SlotGroup parent;
    final boolean isNode;
    final ArrayList<Object> slots = new ArrayList<>();
    final ArrayList<SlotGroup> children = new ArrayList<>();
    Object node;
    RecomposeScope scope;
    PersistentHashMap locals = PersistentHashMap.EMPTY;
    long compound;
    boolean detached;

    SlotGroup(int key, Object dataKey, SlotGroup parent, boolean isNode) {
        this.key = key;
        this.dataKey = dataKey;
        this.parent = parent;
        this.isNode = isNode;
    }

    /** Number of nodes this group puts into its parent node: itself, or the nodes of its children. */
    int nodeCount() {
        if (isNode) {
            return 1;
        }
        int count = 0;
        for (SlotGroup child : children) {
            count += child.nodeCount();
        }
        return count;
    }

    int depth() {
        int depth = 0;
        for (SlotGroup g = parent; g != null; g = g.parent) {
            depth++;
        }
        return depth;
    }
}

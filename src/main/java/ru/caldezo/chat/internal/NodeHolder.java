package ru.caldezo.chat.internal;

/**
 * A modifier node found in the tree together with its nesting depth, as candidates for scroll
 * capture are collected; comparators order them by depth or by the nodes' z-order.
 */
public final class NodeHolder {
    public final ModifierNode node;
    public final int depth;

    public NodeHolder(ModifierNode node, int depth) {
        this.node = node;
        this.depth = depth;
    }

    @Override
    public String toString() {
        return "NodeHolder(node=" + node + ", depth=" + depth + ')';
    }
}

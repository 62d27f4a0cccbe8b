package ru.caldezo.chat.internal;

/**
 * Base of a wrapper around one tree node.
 */
public abstract class TreeNodeBase {
    public final TreeNode node;

    protected TreeNodeBase(TreeNode node) {
        this.node = node;
    }

    /** A copy of the wrapped node and its subtree. */
    public final TreeNode copyNode() {
        return node.copy();
    }
}

package ru.caldezo.chat.internal;

/**
 * A layout node seen by the focus search: the {@link LayoutNode} with its node chain, relinked from
 * its modifier nodes when this view is made.
 */
public final class LayoutTreeNode {
    public final LayoutNode layoutNode;
    public final NodeChain nodeChain;

    public LayoutTreeNode(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        this.nodeChain = NodeChain.link(layoutNode);
    }

    /** The parent layout node, null at the root. */
    public LayoutTreeNode parentLayoutNode() {
        LayoutNode parent = layoutNode.getParent();
        return parent == null ? null : new LayoutTreeNode(parent);
    }

    public void requestRemeasure() {
        layoutNode.requestRemeasure();
    }
}

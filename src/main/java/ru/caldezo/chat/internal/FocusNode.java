package ru.caldezo.chat.internal;

/**
 * A focus target: a modifier node (kind bit 0x400) that can take focus. The focus search climbs the
 * node chain to find the nearest focus target above one and the beyond-bounds layout that holds it.
 */
public class FocusNode extends UiNode {
    public static final int KIND = 0x400;

    public FocusNode() {
        kindSet = KIND;
    }

    /**
     * The nearest beyond-bounds layout (a lazy list that can lay out items past its visible bounds)
     * at or above this node: first up this node's chain, then up the chains of the parent layout
     * nodes from their innermost node; null when there is none or the node is detached.
     */
    public BeyondBoundsNode beyondBoundsLayout() {
        LayoutNode owner = node.layoutNode;
        if (!node.attached || owner == null) {
            return null;
        }
        LayoutTreeNode tree = new LayoutTreeNode(owner);
        UiNode current = node;
        while (true) {
            for (; current != null; current = current.parentNode) {
                if (current instanceof BeyondBoundsNode) {
                    return (BeyondBoundsNode) current;
                }
            }
            tree = tree.parentLayoutNode();
            if (tree == null) {
                return null;
            }
            current = tree.nodeChain.tail;
        }
    }
}

package ru.caldezo.chat.internal;

import java.util.List;

/**
 * The node chain of one layout node: its attached {@link UiNode}s outermost first, linked through
 * parentNode/childNode, ending in a {@link TailNode}. {@link #head} is the outermost node (the tail
 * when there are none); each node's aggregateKindSet is the union of its own kinds and those inward.
 */
public final class NodeChain {
    public final UiNode head;
    public final TailNode tail;

    private NodeChain(UiNode head, TailNode tail) {
        this.head = head;
        this.tail = tail;
    }

    /** Links the attached UiNodes of {@code layoutNode} and returns the chain; null for no layout node. */
    public static NodeChain link(LayoutNode layoutNode) {
        if (layoutNode == null) {
            return null;
        }
        TailNode tail = new TailNode();
        tail.layoutNode = layoutNode;
        UiNode head = tail;
        UiNode previous = null;
        List<ModifierNode> nodes = layoutNode.getModifierNodes();
        for (ModifierNode each : nodes) {
            if (!(each instanceof UiNode) || !((UiNode) each).attached) {
                continue;
            }
            UiNode node = (UiNode) each;
            node.parentNode = previous;
            if (previous == null) {
                head = node;
            } else {
                previous.childNode = node;
            }
            previous = node;
        }
        if (previous != null) {
            previous.childNode = tail;
        }
        tail.parentNode = previous;
        int aggregate = 0;
        for (UiNode node = tail; node != null; node = node.parentNode) {
            aggregate |= node.kindSet;
            node.aggregateKindSet = aggregate;
        }
        return new NodeChain(head, tail);
    }
}

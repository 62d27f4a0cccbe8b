package ru.caldezo.chat.internal;

/**
 * A modifier node that takes part in the node chain of its layout node: ModifierNode under the name
 * the focus code uses, with links to its neighbours ({@link #parentNode} toward the outermost node,
 * {@link #childNode} toward the innermost), the kinds of work it does as bits ({@link #kindSet},
 * 0x400 = focus target) and the kinds of itself and every node inward of it
 * ({@link #aggregateKindSet}). The links are refreshed from the layout node's modifier nodes
 * whenever a UiNode of that layout node is attached or detached; subclasses that override
 * onAttach/onDetach call super.
 */
public abstract class UiNode extends ModifierNode {
    /** The node that stands for this one in the chain (a delegate's is its delegating node). */
    public UiNode node = this;
    public UiNode parentNode;
    public UiNode childNode;
    public int kindSet;
    public int aggregateKindSet;
    public boolean attached;

    @Override
    public void onAttach() {
        attached = true;
        NodeChain.link(layoutNode);
    }

    @Override
    public void onDetach() {
        attached = false;
        parentNode = null;
        childNode = null;
        NodeChain.link(layoutNode);
    }

    /** The node companion (the layout node's constructor and setters) under the names some screens read. */
    public static final NodeFactoryHolder COMPANION = NodeFactoryHolder.COMPANION;
    public static final NodeFactoryHolder companion = COMPANION;
}

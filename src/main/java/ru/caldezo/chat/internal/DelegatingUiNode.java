package ru.caldezo.chat.internal;

/**
 * A node that does its work through delegate nodes: they are linked from {@link #firstDelegate}
 * through childNode, stand for this node in the chain (their node field), and their kinds are this
 * node's kinds.
 */
public abstract class DelegatingUiNode extends UiNode {
    public UiNode firstDelegate;
}

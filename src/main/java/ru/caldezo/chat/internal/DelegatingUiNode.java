package ru.caldezo.chat.internal;

/**
 * A node that does its work through delegate nodes: they are linked from {@link #firstDelegate}
 * through childNode, stand for this node in the chain (their node field), and their kinds are this
 * node's kinds.
 */
public abstract class DelegatingUiNode extends UiNode {
    public UiNode firstDelegate;

    /** Adds {@code delegate} at the end of the delegates and takes on its kinds; returns it. */
    public UiNode delegate(UiNode delegate) {
        delegate.node = this;
        delegate.childNode = null;
        if (firstDelegate == null) {
            firstDelegate = delegate;
        } else {
            UiNode last = firstDelegate;
            while (last.childNode != null) {
                last = last.childNode;
            }
            last.childNode = delegate;
        }
        kindSet |= delegate.kindSet;
        return delegate;
    }
}

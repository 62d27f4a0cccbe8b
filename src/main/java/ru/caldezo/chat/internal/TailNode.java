package ru.caldezo.chat.internal;

/** The innermost node of a node chain: a sentinel that does no work of its own (kind set 0). */
public final class TailNode extends UiNode {
    public TailNode() {
        attached = true;
    }

    @Override
    public void onAttach() {
    }

    @Override
    public void onDetach() {
    }
}

package ru.caldezo.chat.internal;

/** A modifier node, under the name the layer element's node extends. */
public abstract class cw3 extends ModifierNode {
    /** The node itself (the head of its delegates, under its obfuscated name). */
    public final cw3 j = this;
    /** Whether the node is attached (set on attach and detach). */
    public boolean w;

    @Override
    public void onAttach() {
        w = true;
    }

    @Override
    public void onDetach() {
        w = false;
    }
}

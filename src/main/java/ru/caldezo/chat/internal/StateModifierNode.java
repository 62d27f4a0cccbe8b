package ru.caldezo.chat.internal;

/**
 * The modifier node a {@link StateNode} element makes: it holds the element's key, state and
 * handler (refreshed on update) and a packed pair of ints (id), which the element starts at
 * (Int.MIN_VALUE, Int.MIN_VALUE), i.e. not yet known.
 */
public final class StateModifierNode extends ModifierNode {
    public final int kind;
    public StateKey key;
    public MutableState state;
    public StateHandler handler;
    public long id;

    public StateModifierNode(int kind) {
        this.kind = kind;
    }
}

package ru.caldezo.chat.internal;

/** The key a {@link StateNode} element carries into its {@link StateModifierNode}; compared by equals. */
public interface StateKey {
}

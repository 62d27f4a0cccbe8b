package ru.caldezo.chat.internal;

/** The handler a {@link StateNode} element hands to its {@link StateModifierNode}. */
public interface StateHandler {
}

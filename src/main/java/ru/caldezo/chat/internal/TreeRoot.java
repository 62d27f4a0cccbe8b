package ru.caldezo.chat.internal;

/**
 * A modifier node at the root of a tree of refreshable nodes: its registry lists their refreshers,
 * which TreeRefresher kind 1 runs in order.
 */
public class TreeRoot extends ModifierNode {
    public final RefresherRegistry registry = new RefresherRegistry();
}

package ru.caldezo.chat.internal;

import androidx.compose.ui.node.NodeCoordinator;

/** The lookahead view of a coordinator (lookahead measures as the coordinator does). */
public final class LookaheadDelegate {
    public final NodeCoordinator coordinator;

    public LookaheadDelegate(NodeCoordinator coordinator) {
        this.coordinator = coordinator;
    }
}

/*
 * Holds one scroll-capture candidate in final fields set once by the constructor: a node, its
 * depth, its viewport bounds in window coordinates and its NodeCoordinator. toString prints all
 * four.
 */
package ru.caldezo.chat.internal;

import androidx.compose.ui.node.NodeCoordinator;

public final class ScrollCaptureCandidate {
    public final NodeHolder node;
    public final int depth;
    public final BoundsRect viewportBoundsInWindow;
    public final NodeCoordinator coordinates;

    public ScrollCaptureCandidate(NodeHolder nodeHolder, int depth, BoundsRect boundsRect, NodeCoordinator coordinates) {
        this.node = nodeHolder;
        this.depth = depth;
        this.viewportBoundsInWindow = boundsRect;
        this.coordinates = coordinates;
    }

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ')';
    }
}

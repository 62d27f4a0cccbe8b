package ru.caldezo.chat.internal;

import androidx.compose.ui.node.NodeCoordinator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placement blocks of embedded Android views, by kind. Kind 1: lays the host view out where its
 * layout node's content is in the root, at the size it was measured to.
 */
public final class ViewPlacement implements Function1<Object, Object> {
    private final HostView view;
    private final HostLayoutNode node;
    private final int kind;

    public ViewPlacement(HostView view, HostLayoutNode node, int kind) {
        this.view = view;
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        switch (kind) {
            case 1: {
                // The node's content position: its place in the root plus the offsets of its own
                // coordinators inside the outer one (e.g. its padding).
                long position = node.positionInRoot();
                int x = PackedInts.x(position);
                int y = PackedInts.y(position);
                for (NodeCoordinator c = node.nodes.getOuterCoordinator().wrapped; c != null; c = c.wrapped) {
                    x += c.x;
                    y += c.y;
                }
                view.layout(x, y, x + view.getMeasuredWidth(), y + view.getMeasuredHeight());
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Unknown placement kind " + kind);
        }
    }
}

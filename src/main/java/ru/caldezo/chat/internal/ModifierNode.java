package ru.caldezo.chat.internal;

/**
 * A node made from a modifier element and attached to a layout node. What it does depends on the
 * interfaces it implements: {@link LayoutModifierNode} measures, {@link DrawModifierNode} or
 * {@link DrawNode} draws, {@link SemanticsNode} takes pointer input, {@link ParentDataNode} gives
 * data to the parent's measure policy.
 */
public abstract class ModifierNode {
    /** The layout node this node is attached to; null while detached. */
    public LayoutNode layoutNode;
    /** The coordinator whose bounds this node sees (its own one for layout nodes). */
    public androidx.compose.ui.node.NodeCoordinator coordinator;
    public boolean isAttached;

    /** Called after the node is attached to {@link #layoutNode}. */
    public void onAttach() {
    }

    /** Called before the node is detached. */
    public void onDetach() {
    }

    /** Asks for this node's layout node to be drawn again. */
    public final void invalidateDraw() {
        if (layoutNode != null) {
            layoutNode.invalidateDraw();
        }
    }

    /** Asks for this node's layout node to be measured again. */
    public final void invalidateMeasure() {
        if (layoutNode != null) {
            layoutNode.requestRemeasure();
        }
    }
}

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

    private kotlinx.coroutines.CoroutineScope coroutineScope;

    /**
     * The scope a node launches its work in, made on first use; its coroutines run on the thread
     * that starts or resumes them (the UI thread for input).
     */
    public kotlinx.coroutines.CoroutineScope getCoroutineScope() {
        if (coroutineScope == null) {
            coroutineScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                    kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getUnconfined()));
        }
        return coroutineScope;
    }

    /** Called when the node is reused for other content; nodes that keep state drop it here. */
    public void onReset() {
    }

    /** Cancels the work launched in {@link #getCoroutineScope()} (the node is detached); a later use makes a new scope. */
    final void cancelCoroutineScope() {
        if (coroutineScope != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(coroutineScope, null);
            coroutineScope = null;
        }
    }
}

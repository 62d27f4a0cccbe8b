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

    /**
     * Orders modifier nodes by drawing order, the one drawn first (lowest) first: nodes of a layout
     * node that is drawn earlier come first (a parent before its children, siblings in child order),
     * and within one layout node the outer node before the inner. Detached nodes come before
     * attached ones.
     */
    public static final java.util.Comparator<ModifierNode> zOrderComparator = (a, b) -> {
        LayoutNode la = a.layoutNode;
        LayoutNode lb = b.layoutNode;
        if (la == null || lb == null) {
            return Boolean.compare(la != null, lb != null);
        }
        if (la == lb) {
            java.util.List<ModifierNode> nodes = la.getModifierNodes();
            return Integer.compare(nodes.indexOf(a), nodes.indexOf(b));
        }
        java.util.List<LayoutNode> pa = pathFromRoot(la);
        java.util.List<LayoutNode> pb = pathFromRoot(lb);
        int common = 0;
        while (common < pa.size() && common < pb.size() && pa.get(common) == pb.get(common)) {
            common++;
        }
        if (common == pa.size() || common == pb.size()) {
            // One is an ancestor of the other (drawn first), or they are in different trees (tie).
            return common == pa.size() && common == pb.size() ? 0 : Integer.compare(pa.size(), pb.size());
        }
        if (common == 0) {
            return 0;
        }
        java.util.List<LayoutNode> siblings = pa.get(common - 1).getChildren();
        return Integer.compare(siblings.indexOf(pa.get(common)), siblings.indexOf(pb.get(common)));
    };

    /** The layout nodes from the root down to node, node last. */
    private static java.util.List<LayoutNode> pathFromRoot(LayoutNode node) {
        java.util.ArrayList<LayoutNode> path = new java.util.ArrayList<>();
        for (LayoutNode n = node; n != null; n = n.getParent()) {
            path.add(0, n);
        }
        return path;
    }
}

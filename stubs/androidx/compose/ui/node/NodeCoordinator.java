package androidx.compose.ui.node;

import java.util.ArrayList;
import java.util.List;
import ru.caldezo.chat.internal.Constraints;
import ru.caldezo.chat.internal.DrawNode;
import ru.caldezo.chat.internal.DrawTarget;
import ru.caldezo.chat.internal.LayoutModifierNode;
import ru.caldezo.chat.internal.LayoutNode;
import ru.caldezo.chat.internal.LookaheadDelegate;
import ru.caldezo.chat.internal.Measurable;
import ru.caldezo.chat.internal.MeasureResult;
import ru.caldezo.chat.internal.ModifierNode;
import ru.caldezo.chat.internal.PackedInts;
import ru.caldezo.chat.internal.ParentDataNode;
import ru.caldezo.chat.internal.Placeable;
import ru.caldezo.chat.internal.PlacementScope;
import ru.caldezo.chat.internal.SemanticsNode;

/**
 * Stands in for Compose's NodeCoordinator: one link of a layout node's measure chain. The outer
 * links each run a layout modifier node around the link they wrap; the inner link runs the node's
 * measure policy over its children. Each link holds the non-layout modifier nodes placed before
 * it (draw, pointer input, parent data), draws them around its content and hit-tests them.
 */
public class NodeCoordinator extends Placeable implements Measurable {
    public final LayoutNode layoutNode;
    /** The layout modifier node this link runs; null for the inner link. */
    public final ModifierNode modifierNode;
    public final List<ModifierNode> attached = new ArrayList<>();
    public NodeCoordinator wrapped;
    public NodeCoordinator wrappedBy;
    /** Where this link was placed within the link that wraps it (or the parent's content). */
    public int x;
    public int y;
    public MeasureResult result;
    public long constraints;

    public NodeCoordinator(LayoutNode layoutNode, ModifierNode modifierNode) {
        this.layoutNode = layoutNode;
        this.modifierNode = modifierNode;
    }

    @Override
    public Placeable measure(long constraints) {
        this.constraints = constraints;
        MeasureResult r;
        if (modifierNode != null) {
            r = ((LayoutModifierNode) modifierNode).measure(layoutNode.getMeasureScope(), wrapped, constraints);
        } else {
            r = layoutNode.measurePolicy.measure(layoutNode.getMeasureScope(), layoutNode.measurables(), constraints);
        }
        this.result = r;
        this.width = Constraints.constrainWidth(constraints, r.getWidth());
        this.height = Constraints.constrainHeight(constraints, r.getHeight());
        return this;
    }

    @Override
    public Object getParentData() {
        return E();
    }

    /** The parent data the parent-data nodes of this link and the ones inside it give. */
    public Object E() {
        Object data = wrapped != null ? wrapped.E() : null;
        for (int i = attached.size() - 1; i >= 0; i--) {
            ModifierNode node = attached.get(i);
            if (node instanceof ParentDataNode) {
                data = ((ParentDataNode) node).modifyParentData(layoutNode.density, data);
            }
        }
        if (modifierNode instanceof ParentDataNode) {
            data = ((ParentDataNode) modifierNode).modifyParentData(layoutNode.density, data);
        }
        return data;
    }

    /** The lookahead view of this link. */
    public LookaheadDelegate Z0() {
        return new LookaheadDelegate(this);
    }

    @Override
    protected void placeAt(int x, int y) {
        this.x = x;
        this.y = y;
        if (wrappedBy == null) {
            layoutNode.layoutDelegate.layoutState = ru.caldezo.chat.internal.LayoutState.LayingOut;
        }
        try {
            result.placeChildren(new PlacementScope(layoutNode.rtl, width));
        } finally {
            if (wrappedBy == null) {
                layoutNode.layoutDelegate.layoutState = ru.caldezo.chat.internal.LayoutState.Idle;
            }
        }
        if (wrappedBy == null) {
            layoutNode.onPlacedInternal();
        }
    }

    /** Places the root's outer link at the origin. */
    public void placeAtRoot() {
        placeAt(0, 0);
    }

    /** Size as packed ints. */
    public long getSize() {
        return PackedInts.pack(width, height);
    }

    // ---- draw ----

    public void draw(DrawTarget target) {
        target.save();
        target.translate(x, y);
        drawNode(target, 0);
        target.restore();
    }

    private void drawNode(DrawTarget target, int index) {
        int i = index;
        while (i < attached.size() && !(attached.get(i) instanceof DrawNode)) {
            i++;
        }
        if (i >= attached.size()) {
            if (wrapped != null) {
                wrapped.draw(target);
            } else {
                layoutNode.drawChildren(target);
            }
            return;
        }
        final int next = i + 1;
        Runnable previous = target.enter(width, height, () -> drawNode(target, next));
        try {
            ((DrawNode) attached.get(i)).draw(target);
        } finally {
            target.exit(previous);
        }
    }

    // ---- hit test ----

    /** A pointer-input node under a pointer, with its bounds' top-left in root coordinates. */
    public static final class Hit {
        public final SemanticsNode node;
        public final NodeCoordinator coordinator;
        public final int left;
        public final int top;

        Hit(SemanticsNode node, NodeCoordinator coordinator, int left, int top) {
            this.node = node;
            this.coordinator = coordinator;
            this.left = left;
            this.top = top;
        }
    }

    /**
     * Hit-tests ({@code px}, {@code py}), given in the coordinates this link is placed in, whose
     * origin is at ({@code ox}, {@code oy}) in the root.
     */
    public boolean hitTest(float px, float py, int ox, int oy, List<Hit> out) {
        float lx = px - x;
        float ly = py - y;
        int left = ox + x;
        int top = oy + y;
        if (lx < 0 || ly < 0 || lx >= width || ly >= height) {
            return false;
        }
        int before = out.size();
        for (ModifierNode node : attached) {
            if (node instanceof SemanticsNode) {
                out.add(new Hit((SemanticsNode) node, this, left, top));
            }
        }
        if (wrapped != null) {
            wrapped.hitTest(lx, ly, left, top, out);
        } else {
            List<LayoutNode> children = layoutNode.children;
            for (int i = children.size() - 1; i >= 0; i--) {
                LayoutNode child = children.get(i);
                if (child.isPlaced && child.nodes.getOuterCoordinator().hitTest(lx, ly, left, top, out)) {
                    break;
                }
            }
        }
        return out.size() > before;
    }

    /**
     * The layer block of a layer node drawn through this coordinator changed ({@code force}: even if
     * it is the same block): the node is drawn again, running the block anew.
     */
    public void A1(ru.caldezo.chat.internal.xl2 block, boolean force) {
        layoutNode.invalidateDraw();
    }
}

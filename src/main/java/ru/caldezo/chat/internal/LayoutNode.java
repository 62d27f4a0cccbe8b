package ru.caldezo.chat.internal;

import androidx.compose.ui.node.NodeCoordinator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * A node of the UI tree: children, a measure policy, a modifier materialised into modifier nodes,
 * and a chain of coordinators (one per layout modifier node, then the inner one that runs the
 * measure policy) that measure, place, draw and hit-test it. The composition's applier inserts,
 * removes and moves children; the owner (the host view) measures the root and draws it.
 */
public class LayoutNode implements Measurable {
    /** The measure policy of a node that has none yet: an error, as a node must get one. */
    public static final MeasurePolicy ERROR_POLICY = (scope, list, constraints) -> {
        throw new IllegalStateException("Undefined measure policy");
    };

    public final LayoutNodeLayoutDelegate layoutDelegate;
    public final Nodes nodes = new Nodes();
    public final List<LayoutNode> children = new ArrayList<>();
    public MeasurePolicy measurePolicy = ERROR_POLICY;
    public Modifier modifier = EmptyModifier.INSTANCE;
    public PersistentHashMap compositionLocalMap;
    public int compositeKeyHash;
    public Density density = Density.of(1.0F, 1.0F);
    public boolean rtl;
    public ComposeOwner owner;
    /** Whether this node was placed in the last layout pass. */
    public boolean isPlaced;

    private LayoutNode parent;
    private final List<Modifier> elements = new ArrayList<>();
    private final List<ModifierNode> modifierNodes = new ArrayList<>();
    private NodeCoordinator outerCoordinator;
    private boolean measurePending = true;
    private long lastConstraints = -1L;
    private final NodeScope scope = new NodeScope();

    /** The coordinators of a node: the inner one runs the measure policy. */
    public final class Nodes {
        public NodeCoordinator innerCoordinator = new NodeCoordinator(LayoutNode.this, null);

        public NodeCoordinator getOuterCoordinator() {
            return outerCoordinator;
        }
    }

    public LayoutNode() {
        this.layoutDelegate = new LayoutNodeLayoutDelegate(this);
        this.outerCoordinator = nodes.innerCoordinator;
    }

    public LayoutNode getParent() {
        return parent;
    }

    public List<LayoutNode> getChildren() {
        return children;
    }

    public MeasureScope getMeasureScope() {
        return scope;
    }

    // ---- tree ----

    public void insertAt(int index, LayoutNode child) {
        if (child.parent != null) {
            throw new IllegalStateException("Node already has a parent");
        }
        child.parent = this;
        children.add(index, child);
        if (owner != null) {
            child.attach(owner);
        }
        requestRemeasure();
    }

    public void removeAt(int index, int count) {
        for (int i = 0; i < count; i++) {
            LayoutNode child = children.remove(index);
            if (owner != null) {
                child.detach();
            }
            child.parent = null;
        }
        requestRemeasure();
    }

    public void move(int from, int to, int count) {
        if (from == to) {
            return;
        }
        List<LayoutNode> moved = new ArrayList<>(children.subList(from, from + count));
        children.subList(from, from + count).clear();
        int target = from > to ? to : to - count;
        children.addAll(target, moved);
        requestRemeasure();
    }

    /** Attaches this subtree to {@code owner}, taking its density and direction. */
    public void attach(ComposeOwner owner) {
        this.owner = owner;
        this.density = owner.getDensity();
        this.rtl = owner.isRtl();
        for (ModifierNode node : modifierNodes) {
            attachNode(node);
        }
        for (LayoutNode child : children) {
            child.attach(owner);
        }
    }

    public void detach() {
        for (LayoutNode child : children) {
            child.detach();
        }
        for (ModifierNode node : modifierNodes) {
            detachNode(node);
        }
        this.owner = null;
    }

    // ---- setters the composition calls ----

    public void setMeasurePolicy(MeasurePolicy policy) {
        if (policy != measurePolicy) {
            measurePolicy = policy;
            requestRemeasure();
        }
    }

    public void setCompositionLocalMap(PersistentHashMap locals) {
        this.compositionLocalMap = locals;
    }

    public void setCompositeKeyHash(int hash) {
        this.compositeKeyHash = hash;
    }

    /**
     * Materialises {@code modifier}: an element equal to the one at the same place keeps its node,
     * one of the same class updates it, any other gets a new node; then the coordinator chain is
     * rebuilt.
     */
    public void setModifier(Modifier modifier) {
        if (modifier == null) {
            modifier = EmptyModifier.INSTANCE;
        }
        this.modifier = modifier;
        List<Modifier> next = new ArrayList<>();
        modifier.collectElements(next);
        List<ModifierNode> nextNodes = new ArrayList<>(next.size());
        for (int i = 0; i < next.size(); i++) {
            Modifier element = next.get(i);
            ModifierNode reused = null;
            if (i < elements.size() && i < modifierNodes.size()) {
                Modifier old = elements.get(i);
                if (old.equals(element)) {
                    reused = modifierNodes.get(i);
                } else if (old.getClass() == element.getClass() && element instanceof ModifierNodeElement) {
                    reused = modifierNodes.get(i);
                    ((ModifierNodeElement) element).update(reused);
                }
            }
            if (reused == null) {
                reused = element instanceof ModifierNodeElement ? ((ModifierNodeElement) element).create()
                        : new ElementNode(element);
            }
            nextNodes.add(reused);
        }
        for (ModifierNode old : modifierNodes) {
            if (!nextNodes.contains(old)) {
                detachNode(old);
            }
        }
        elements.clear();
        elements.addAll(next);
        modifierNodes.clear();
        modifierNodes.addAll(nextNodes);
        rebuildCoordinators();
        for (ModifierNode node : modifierNodes) {
            if (!node.isAttached && owner != null) {
                attachNode(node);
            } else {
                node.layoutNode = this;
            }
        }
        requestRemeasure();
    }

    /** The modifier nodes, outermost first. */
    public List<ModifierNode> getModifierNodes() {
        return Collections.unmodifiableList(modifierNodes);
    }

    private void attachNode(ModifierNode node) {
        node.layoutNode = this;
        if (!node.isAttached) {
            node.isAttached = true;
            node.onAttach();
        }
    }

    private void detachNode(ModifierNode node) {
        if (node.isAttached) {
            node.onDetach();
            node.cancelCoroutineScope();
            node.isAttached = false;
        }
    }

    /** One coordinator per layout modifier node; other nodes go to the next coordinator inward. */
    private void rebuildCoordinators() {
        NodeCoordinator inner = nodes.innerCoordinator;
        inner.attached.clear();
        List<NodeCoordinator> chain = new ArrayList<>();
        List<ModifierNode> pending = new ArrayList<>();
        for (ModifierNode node : modifierNodes) {
            pending.add(node);
            if (node instanceof LayoutModifierNode) {
                NodeCoordinator c = new NodeCoordinator(this, node);
                c.attached.addAll(pending);
                pending.clear();
                chain.add(c);
            }
        }
        inner.attached.addAll(pending);
        chain.add(inner);
        for (int i = 0; i < chain.size(); i++) {
            NodeCoordinator c = chain.get(i);
            c.wrapped = i + 1 < chain.size() ? chain.get(i + 1) : null;
            c.wrappedBy = i > 0 ? chain.get(i - 1) : null;
            for (ModifierNode node : c.attached) {
                node.coordinator = c;
            }
        }
        outerCoordinator = chain.get(0);
    }

    // ---- measure and layout ----

    /** Asks for this node and its ancestors to be measured again, and the owner to lay out. */
    public void requestRemeasure() {
        for (LayoutNode n = this; n != null; n = n.parent) {
            n.measurePending = true;
            n.layoutDelegate.needsRemeasure = true;
        }
        if (owner != null) {
            owner.onRequestMeasure(this);
        }
    }

    /** Asks the owner to draw again. */
    public void invalidateDraw() {
        if (owner != null) {
            owner.onInvalidate();
        }
    }

    /** Relayout request as the first commit's layout delegate makes it (flags ignored). */
    public static void requestRelayout(LayoutNode node, boolean force, int defaults) {
        node.layoutDelegate.needsRelayout = true;
        node.requestRemeasure();
    }

    public static void requestLookaheadRelayout(LayoutNode node, boolean force, int defaults) {
        requestRelayout(node, force, defaults);
    }

    @Override
    public Placeable measure(long constraints) {
        if (measurePending || constraints != lastConstraints) {
            lastConstraints = constraints;
            layoutDelegate.layoutState = LayoutState.Measuring;
            try {
                outerCoordinator.measure(constraints);
            } finally {
                layoutDelegate.layoutState = LayoutState.Idle;
            }
            measurePending = false;
            layoutDelegate.needsRemeasure = false;
        }
        return outerCoordinator;
    }

    @Override
    public Object getParentData() {
        return outerCoordinator.E();
    }

    /** The measured width (the outer coordinator's). */
    public int getWidth() {
        return outerCoordinator.width;
    }

    public int getHeight() {
        return outerCoordinator.height;
    }

    /** Where this node was placed in its parent's content. */
    public int getX() {
        return outerCoordinator.x;
    }

    public int getY() {
        return outerCoordinator.y;
    }

    /** This node's top-left in the root's coordinates (packed ints). */
    public long positionInRoot() {
        if (parent == null) {
            return PackedInts.pack(outerCoordinator.x, outerCoordinator.y);
        }
        long base = parent.positionInRoot();
        int x = PackedInts.x(base) + outerCoordinator.x;
        int y = PackedInts.y(base) + outerCoordinator.y;
        for (NodeCoordinator c = parent.outerCoordinator.wrapped; c != null; c = c.wrapped) {
            x += c.x;
            y += c.y;
        }
        return PackedInts.pack(x, y);
    }

    /** Places this node (the root) at the origin and lays out the tree. */
    public void placeRoot() {
        outerCoordinator.placeAtRoot();
    }

    public void onPlacedInternal() {
        isPlaced = true;
        layoutDelegate.needsRelayout = false;
        for (NodeCoordinator c = outerCoordinator; c != null; c = c.wrapped) {
            if (c.modifierNode instanceof LayoutModifierNode) {
                ((LayoutModifierNode) c.modifierNode).onRemeasured(PackedInts.pack(c.width, c.height));
            }
        }
    }

    /** The children as the measure policy sees them: the ones not skipped. */
    public List<LayoutNode> measurables() {
        for (LayoutNode child : children) {
            child.isPlaced = false;
        }
        return children;
    }

    // ---- draw ----

    /** Draws this node (translated to its place) into {@code target}. */
    public void draw(DrawTarget target) {
        if (!isPlaced) {
            return;
        }
        outerCoordinator.draw(target);
    }

    /** Draws the children, in order; the inner coordinator calls this. */
    public void drawChildren(DrawTarget target) {
        for (LayoutNode child : children) {
            child.draw(target);
        }
    }

    // ---- input ----

    /**
     * Collects, outermost first, the pointer-input nodes under ({@code x}, {@code y}) (in the
     * parent's content coordinates) with the coordinator each sees its bounds through; only the
     * topmost child that has any is taken.
     */
    public boolean hitTest(float x, float y, List<NodeCoordinator.Hit> out) {
        if (!isPlaced) {
            return false;
        }
        return outerCoordinator.hitTest(x, y, 0, 0, out);
    }

    /** The scope measure policies and layout modifier nodes of this node are called with. */
    final class NodeScope implements MeasuringScope {
        @Override
        public float getDensity() {
            return density.getDensity();
        }

        @Override
        public float getFontScale() {
            return density.getFontScale();
        }

        @Override
        public boolean isRtl() {
            return rtl;
        }

        @Override
        public MeasuredLayout layout(int width, int height, Map alignmentLines, Function1 placement) {
            return new SimpleMeasureResult(width, height, alignmentLines, placement);
        }
    }

    /** A modifier that is no node element (a plain marker); kept so its place is remembered. */
    static final class ElementNode extends ModifierNode {
        final Modifier element;

        ElementNode(Modifier element) {
            this.element = element;
        }
    }

    @Override
    public String toString() {
        return "LayoutNode(" + measurePolicy.getClass().getSimpleName() + ", children=" + children.size() + ")";
    }
}

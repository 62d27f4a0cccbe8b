/*
 * Declares a size modifier element and the node that applies it. create makes a SizeNode holding
 * the element, and update points an existing node at a new element and invalidates its measure.
 * equals and hashCode cover all six fields, so an element with unchanged bounds compares equal. On
 * measure the node converts the dp bounds to pixels and builds target constraints in one of three
 * ways: minOnlyIfUnset first, then enforceIncoming, then plain replacement. It measures the single
 * child once and reports the child's own size, with the child at the top-left corner.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/**
 * Size bounds in dp (NaN: not set) applied to a node: the incoming constraints are narrowed to
 * them (or, when {@code enforceIncoming} is false, replace them), and the content is measured
 * within. Width, height, size, sizeIn and defaultMinSize are this element.
 */
public final class SizeElement extends ModifierNodeElement {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;
    public final boolean enforceIncoming;
    /** For defaultMinSize: the minimum only applies where the incoming minimum is 0. */
    public final boolean minOnlyIfUnset;

    /**
     * Plain size bounds, with the default-minimum rule off.
     */
    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        this(minWidth, minHeight, maxWidth, maxHeight, enforceIncoming, false);
    }

    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming, boolean minOnlyIfUnset) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
        this.minOnlyIfUnset = minOnlyIfUnset;
    }

    @Override
    public ModifierNode create() {
        return new SizeNode(this);
    }

    /**
     * The node is kept and only its element is swapped. Without invalidateMeasure, the old bounds
     * would stay in effect until something else remeasured the node.
     */
    @Override
    public void update(ModifierNode node) {
        ((SizeNode) node).element = this;
        node.invalidateMeasure();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SizeElement)) {
            return false;
        }
        SizeElement e = (SizeElement) o;
        // Float.compare treats NaN as equal to NaN, so two elements with the same unset bounds
        // compare equal, which == on floats would never do.
        return Float.compare(minWidth, e.minWidth) == 0 && Float.compare(minHeight, e.minHeight) == 0
                && Float.compare(maxWidth, e.maxWidth) == 0 && Float.compare(maxHeight, e.maxHeight) == 0
                && enforceIncoming == e.enforceIncoming && minOnlyIfUnset == e.minOnlyIfUnset;
    }

    @Override
    public int hashCode() {
        return Objects.hash(minWidth, minHeight, maxWidth, maxHeight, enforceIncoming, minOnlyIfUnset);
    }

    static final class SizeNode extends ModifierNode implements LayoutModifierNode {
        SizeElement element;

        SizeNode(SizeElement element) {
            this.element = element;
        }

        /**
         * NaN (unset) gives the caller's fallback. A set value is rounded to pixels and a negative
         * result is clamped to 0.
         */
        private static int px(MeasureScope scope, float dp, int unset) {
            return Float.isNaN(dp) ? unset : Math.max(0, scope.roundToPx(dp));
        }

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            SizeElement e = element;
            int maxW = px(scope, e.maxWidth, Constraints.INFINITY);
            int maxH = px(scope, e.maxHeight, Constraints.INFINITY);
            // A minimum larger than the maximum is lowered to it: a min of 100 px with a max of 80
            // px gives minW 80.
            int minW = Math.min(px(scope, e.minWidth, 0), maxW);
            int minH = Math.min(px(scope, e.minHeight, 0), maxH);
            long target;
            // A non-zero incoming minimum wins. Otherwise the element's minimum is used, capped by
            // the incoming maximum: incoming 0..300 with minW 48 gives 48..300, while incoming
            // 20..300 stays 20..300.
            if (e.minOnlyIfUnset) {
                int inMinW = Constraints.minWidth(constraints);
                int inMinH = Constraints.minHeight(constraints);
                int w = inMinW != 0 ? inMinW : Math.min(minW, Constraints.maxWidth(constraints));
                int h = inMinH != 0 ? inMinH : Math.min(minH, Constraints.maxHeight(constraints));
                target = Constraints.create(w, Constraints.maxWidth(constraints), h, Constraints.maxHeight(constraints));
            } else if (e.enforceIncoming) {
                // Where a maximum is unset, the incoming maximum is used, raised to at least the
                // minimum so the bounds stay ordered.
                target = Constraints.constrain(constraints, Constraints.create(minW,
                        Float.isNaN(e.maxWidth) ? Math.max(minW, Constraints.maxWidth(constraints)) : maxW, minH,
                        Float.isNaN(e.maxHeight) ? Math.max(minH, Constraints.maxHeight(constraints)) : maxH));
                // With no width bound set, the width range is put back to the incoming one, so
                // only the height is changed.
                if (Float.isNaN(e.minWidth) && Float.isNaN(e.maxWidth)) {
                    target = Constraints.copy(target, Constraints.minWidth(constraints), Constraints.maxWidth(constraints), 0, 0, 12);
                }
                if (Float.isNaN(e.minHeight) && Float.isNaN(e.maxHeight)) {
                    target = Constraints.copy(target, 0, 0, Constraints.minHeight(constraints), Constraints.maxHeight(constraints), 3);
                }
            } else {
                // Set bounds replace the incoming ones and unset bounds keep them, axis by axis
                // and end by end.
                target = Constraints.create(Float.isNaN(e.minWidth) ? Constraints.minWidth(constraints) : minW,
                        Float.isNaN(e.maxWidth) ? Constraints.maxWidth(constraints) : Math.max(minW, maxW),
                        Float.isNaN(e.minHeight) ? Constraints.minHeight(constraints) : minH,
                        Float.isNaN(e.maxHeight) ? Constraints.maxHeight(constraints) : Math.max(minH, maxH));
            }
            // The child is measured once, and the layout takes its width and height as measured.
            Placeable placeable = measurable.measure(target);
            return scope.layout(placeable.width, placeable.height, java.util.Collections.emptyMap(), p -> {
                ((PlacementScope) p).place(placeable, 0, 0);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}

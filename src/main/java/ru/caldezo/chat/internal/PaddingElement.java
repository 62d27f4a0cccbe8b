/*
 * Adds padding around content as a modifier element: create builds a PaddingNode holding the
 * element, and update swaps a new element into an existing node and asks for a new measure, so the
 * node always reads the current padding. The node turns each dp edge into pixels, measures the
 * content in constraints shrunk by the padding, and sizes itself back up around it.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/**
 * Padding in dp (start, top, end, bottom): the content is measured in the constraints less the
 * padding and placed inside it; start and end swap in a right-to-left layout unless absolute.
 */
public final class PaddingElement extends ModifierNodeElement {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    public final boolean rtlAware;

    public PaddingElement(float start, float top, float end, float bottom, boolean rtlAware) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.rtlAware = rtlAware;
    }

    @Override
    public ModifierNode create() {
        return new PaddingNode(this);
    }

    @Override
    public void update(ModifierNode node) {
        ((PaddingNode) node).element = this;
        node.invalidateMeasure();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PaddingElement)) {
            return false;
        }
        PaddingElement e = (PaddingElement) o;
        return start == e.start && top == e.top && end == e.end && bottom == e.bottom && rtlAware == e.rtlAware;
    }

    @Override
    public int hashCode() {
        return Objects.hash(start, top, end, bottom, rtlAware);
    }

    static final class PaddingNode extends ModifierNode implements LayoutModifierNode {
        PaddingElement element;

        PaddingNode(PaddingElement element) {
            this.element = element;
        }

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            PaddingElement e = element;
            // In a right-to-left layout with rtlAware set, end becomes the left edge: start 8dp
            // and end 16dp at 2 px per dp give left 32 and right 16.
            int left = scope.roundToPx(scope.isRtl() && e.rtlAware ? e.end : e.start);
            int right = scope.roundToPx(scope.isRtl() && e.rtlAware ? e.start : e.end);
            int top = scope.roundToPx(e.top);
            int bottom = scope.roundToPx(e.bottom);
            int horizontal = left + right;
            int vertical = top + bottom;
            // The negative offsets shrink the limits, so with a max width of 300 and horizontal
            // padding of 48 the content gets at most 252.
            Placeable placeable = measurable.measure(Constraints.offset(constraints, -horizontal, -vertical));
            // Adding the padding back and clamping keeps the node inside the original constraints;
            // content 200 wide with horizontal 48 gives 248.
            int width = Constraints.constrainWidth(constraints, placeable.width + horizontal);
            int height = Constraints.constrainHeight(constraints, placeable.height + vertical);
            return scope.layout(width, height, java.util.Collections.emptyMap(), p -> {
                ((PlacementScope) p).place(placeable, left, top);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}

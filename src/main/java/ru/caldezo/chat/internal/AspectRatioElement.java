/*
 * Implements an aspect-ratio layout modifier. The element holds the ratio and create builds a node
 * that points back at it. update points an existing node at the new element and invalidates its
 * measure, so the next pass uses the new ratio. equals compares only the ratio, so elements with
 * the same ratio count as unchanged.
 */
package ru.caldezo.chat.internal;

/**
 * Modifier.aspectRatio(ratio): the content takes the widest size the constraints allow (or, with an
 * unbounded width, the tallest) and the other side follows width / height = ratio, kept within the
 * constraints.
 */
public final class AspectRatioElement extends ModifierNodeElement {
    public final float ratio;

    public AspectRatioElement(float ratio) {
        // The test is written as !(ratio > 0) so that NaN, which fails every comparison, is
        // rejected along with zero and negative values.
        if (!(ratio > 0.0F)) {
            throw new IllegalArgumentException("aspectRatio " + ratio + " must be > 0");
        }
        this.ratio = ratio;
    }

    @Override
    public ModifierNode create() {
        return new AspectRatioNode(this);
    }

    @Override
    public void update(ModifierNode node) {
        ((AspectRatioNode) node).element = this;
        node.invalidateMeasure();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AspectRatioElement && ((AspectRatioElement) o).ratio == ratio;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(ratio);
    }

    static final class AspectRatioNode extends ModifierNode implements LayoutModifierNode {
        AspectRatioElement element;

        AspectRatioNode(AspectRatioElement element) {
            this.element = element;
        }

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            float ratio = element.ratio;
            int width;
            int height;
            if (Constraints.hasBoundedWidth(constraints)) {
                width = Constraints.maxWidth(constraints);
                // Example: a max width of 300 and a ratio of 1.5 give a height of round(300 / 1.5)
                // = 200, which is then clamped. When the clamp bites, the result drifts off the
                // ratio.
                height = Constraints.constrainHeight(constraints, Math.round(width / ratio));
            } else {
                height = Constraints.maxHeight(constraints);
                width = Constraints.constrainWidth(constraints, Math.round(height * ratio));
            }
            // Fixed constraints force the child to exactly the computed size, and the child is
            // placed at the top-left with no offset.
            Placeable placeable = measurable.measure(Constraints.fixed(width, height));
            return scope.layout(width, height, java.util.Collections.emptyMap(), p -> {
                ((PlacementScope) p).place(placeable, 0, 0);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}

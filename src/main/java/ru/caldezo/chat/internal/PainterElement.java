/*
 * Draws a Painter as a modifier element and sizes the node from the painter's intrinsic size. The
 * node reads the width from the high 32 bits and the height from the low 32 bits of that long as
 * float bits, rounds and clamps them to the constraints, and measures the content at exactly that
 * size. At draw time it scales the painter by the content scale, offsets it by the alignment,
 * draws it with the alpha, and then draws the content.
 */
package ru.caldezo.chat.internal;

import java.util.Collections;

/**
 * The modifier of an Image: without a fixed size the node takes the painter's intrinsic size
 * (within the constraints); the painter is drawn scaled by the content scale and placed by the
 * alignment inside the node, with the alpha.
 */
public final class PainterElement extends ModifierNodeElement {
    public final Painter painter;
    public final BoxAlignment alignment;
    public final ContentScales.ContentScale contentScale;
    public final float alpha;

    public PainterElement(Painter painter, BoxAlignment alignment, ContentScales.ContentScale contentScale, float alpha) {
        this.painter = painter;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
    }

    @Override
    public ModifierNode create() {
        return new PainterNode(this);
    }

    @Override
    public void update(ModifierNode node) {
        ((PainterNode) node).element = this;
        node.invalidateMeasure();
        // Both are needed because the painter's intrinsic size decides the measured size and the
        // painter, scale, alignment and alpha decide the drawing.
        node.invalidateDraw();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PainterElement)) {
            return false;
        }
        PainterElement o = (PainterElement) other;
        // Painter, alignment and content scale compare by identity, so separate but alike
        // instances still count as a change; hashCode uses only the painter's identity and the
        // alpha, which equal elements share.
        return o.painter == this.painter && o.alignment == this.alignment && o.contentScale == this.contentScale && o.alpha == this.alpha;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.painter) * 31 + Float.hashCode(this.alpha);
    }

    static final class PainterNode extends ModifierNode implements LayoutModifierNode, DrawModifierNode {
        PainterElement element;

        PainterNode(PainterElement element) {
            this.element = element;
        }

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            long intrinsic = this.element.painter.getIntrinsicSize();
            // Math.round turns a NaN size into 0 and an infinite one into Integer.MAX_VALUE before
            // clamping; an intrinsic 100.4 x 50.6 with a max width of 80 gives 80 x 51.
            int width = Constraints.constrainWidth(constraints, Math.round(Float.intBitsToFloat((int) (intrinsic >>> 32))));
            int height = Constraints.constrainHeight(constraints, Math.round(Float.intBitsToFloat((int) intrinsic)));
            Placeable placeable = measurable.measure(Constraints.fixed(width, height));
            return scope.layout(width, height, Collections.emptyMap(), p -> {
                ((PlacementScope) p).place(placeable, 0, 0);
                return kotlin.Unit.INSTANCE;
            });
        }

        @Override
        public void draw(DrawTarget target) {
            PainterElement e = this.element;
            long intrinsic = e.painter.getIntrinsicSize();
            float srcWidth = Float.intBitsToFloat((int) (intrinsic >>> 32));
            float srcHeight = Float.intBitsToFloat((int) intrinsic);
            float scale = e.contentScale.scaleFactor(srcWidth, srcHeight, target.width, target.height);
            int drawWidth = Math.round(srcWidth * scale);
            int drawHeight = Math.round(srcHeight * scale);
            long offset = e.alignment.align(PackedInts.pack(drawWidth, drawHeight), PackedInts.pack(target.width, target.height), false);
            target.save();
            // Restore undoes this translation before drawContent, so the content is drawn at the
            // node's origin, not at the painter's offset; a 200 x 100 painter at scale 0.5 is
            // drawn 100 x 50.
            target.translate(PackedInts.x(offset), PackedInts.y(offset));
            e.painter.draw(target, drawWidth, drawHeight, e.alpha);
            target.restore();
            target.drawContent();
        }
    }
}

/*
 * Adds a clip to a modifier chain. The element creates or updates a ClipShapeNode holding the
 * shape. When drawing, the node clips the canvas to the shape's outline for the current size and
 * layout direction, then draws the content.
 */
package ru.caldezo.chat.internal;

import android.graphics.Canvas;

/** clip(shape): the content (and what later modifiers draw) is clipped to the shape's outline. */
public final class ClipShapeElement extends ModifierNodeElement {
    public final CornerShape shape;

    public ClipShapeElement(CornerShape shape) {
        this.shape = shape;
    }

    @Override
    public ModifierNode create() {
        ClipShapeNode node = new ClipShapeNode();
        node.shape = this.shape;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((ClipShapeNode) node).shape = this.shape;
        // Changing the shape only affects drawing, so the node is asked to redraw with the new
        // outline.
        node.invalidateDraw();
    }

    @Override
    public boolean equals(Object other) {
        // Two elements with equal shapes are equal, and hashCode uses the same shape.
        return other instanceof ClipShapeElement && ((ClipShapeElement) other).shape.equals(this.shape);
    }

    @Override
    public int hashCode() {
        return this.shape.hashCode();
    }

    static final class ClipShapeNode extends ModifierNode implements DrawModifierNode {
        CornerShape shape;

        @Override
        public void draw(DrawTarget target) {
            // Without a layout node the outline is built left-to-right.
            boolean rtl = layoutNode != null && layoutNode.rtl;
            Canvas canvas = target.nativeCanvas;
            // save and restore bracket the clip so that it applies only to what drawContent draws.
            canvas.save();
            // target is passed as the Density as well, which turns the shape's dp values into
            // pixels.
            canvas.clipPath(this.shape.outline(target.width, target.height, target, rtl));
            target.drawContent();
            canvas.restore();
        }
    }
}

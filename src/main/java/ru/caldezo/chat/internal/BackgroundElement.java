/*
 * Describes a background modifier by its brush and alpha. create makes a draw node that holds the
 * element, and update swaps the new element into the existing node and requests a redraw instead
 * of rebuilding it. The node paints the rectangle first and the content second, so the content
 * appears on top.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/** Paints a brush (or colour) behind the content, with an alpha, clipped to a rectangle. */
public final class BackgroundElement extends ModifierNodeElement {
    public final Brush2 brush;
    public final float alpha;

    public BackgroundElement(Brush2 brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
    }

    @Override
    public ModifierNode create() {
        return new BackgroundNode(this);
    }

    @Override
    public void update(ModifierNode node) {
        ((BackgroundNode) node).element = this;
        // Without this invalidation, the node would keep showing the old brush until something
        // else triggered a draw.
        node.invalidateDraw();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BackgroundElement && ((BackgroundElement) o).brush.equals(brush) && ((BackgroundElement) o).alpha == alpha;
    }

    @Override
    public int hashCode() {
        return Objects.hash(brush, alpha);
    }

    static final class BackgroundNode extends ModifierNode implements DrawModifierNode {
        BackgroundElement element;

        BackgroundNode(BackgroundElement element) {
            this.element = element;
        }

        @Override
        public void draw(DrawTarget target) {
            target.drawRect(element.brush, element.alpha);
            target.drawContent();
        }
    }
}

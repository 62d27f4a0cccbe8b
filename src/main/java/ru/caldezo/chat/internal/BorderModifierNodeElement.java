/*
 * Describes a border modifier by its width, brush and shape. It creates a BorderNode and later
 * reconciles existing nodes with new values. Equality and hashing cover all three fields, and
 * width is compared through DpUnits. update copies each changed field onto the node and requests a
 * redraw. A shape change also calls JobFactory.invalidate on the node.
 */
package ru.caldezo.chat.internal;

public final class BorderModifierNodeElement extends NodeElement {
    public final Brush2 brush;
    public final float width;
    public final ScreenFactory shape;

    public BorderModifierNodeElement(float width, Brush2 brush, ScreenFactory shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderModifierNodeElement)) {
            return false;
        }
        BorderModifierNodeElement borderModifierNodeElement = (BorderModifierNodeElement) obj;
        // Width is compared with DpUnits.isEqual and the shape with a null-tolerant check. The
        // brush is compared by calling its own equals.
        return DpUnits.isEqual(this.width, borderModifierNodeElement.width) && this.brush.equals(borderModifierNodeElement.brush) && NullSafeEquality.areEqual(this.shape, borderModifierNodeElement.shape);
    }

    @Override
    public ModifierNode create() {
        return new BorderNode(this.width, this.brush, this.shape);
    }

    @Override
    public int hashCode() {
        // The fields are combined as (width hash × 31 + brush hash) × 31 + shape hash.
        return this.shape.hashCode() + ((this.brush.hashCode() + (Float.hashCode(this.width) * 31)) * 31);
    }

    @Override
    public String toString() {
        return "BorderModifierNodeElement(width=" + DpUnits.format(this.width) + ", brush=" + this.brush + ", shape=" + this.shape + ')';
    }

    @Override
    public void update(ModifierNode node) {
        // The node must be a BorderNode, such as one made by create(); any other type throws
        // ClassCastException.
        BorderNode borderModifierNode = (BorderNode) node;
        if (!DpUnits.isEqual(borderModifierNode.width, this.width)) {
            borderModifierNode.width = this.width;
            borderModifierNode.layoutNode.invalidateDraw();
        }
        if (!NullSafeEquality.areEqual(borderModifierNode.brush, this.brush)) {
            borderModifierNode.brush = this.brush;
            borderModifierNode.layoutNode.invalidateDraw();
        }
        // A shape change invalidates drawing and also calls JobFactory.invalidate, which width and
        // brush changes do not.
        if (!NullSafeEquality.areEqual(borderModifierNode.shape, this.shape)) {
            borderModifierNode.shape = this.shape;
            borderModifierNode.layoutNode.invalidateDraw();
            JobFactory.invalidate(borderModifierNode);
        }
    }
}

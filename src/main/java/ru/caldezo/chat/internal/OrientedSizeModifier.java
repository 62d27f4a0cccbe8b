/*
 * Layout node that measures its child with a relaxed minimum on one axis, then reports a size kept
 * inside the incoming constraints and places the child through OrientedPlacement.
 */
package ru.caldezo.chat.internal;

public final class OrientedSizeModifier
extends ModifierNode
implements LayoutModifierNode {
    public Orientation orientation;
    public ComposeFunction2 alignment;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        // Vertical keeps the minimum width and drops the minimum height; Horizontal keeps the
        // minimum height and drops the minimum width. Any other orientation drops both.
        int crossMin = this.orientation != Orientation.Vertical ? 0 : ConstraintUtils.minWidth(constraints);
        int mainMin = this.orientation == Orientation.Horizontal ? ConstraintUtils.minHeight(constraints) : 0;
        Placeable placeable = measurable.measure(ConstraintsFactory.create(crossMin, ConstraintUtils.maxWidth(constraints), mainMin, ConstraintUtils.maxHeight(constraints)));
        // The reported size is the child's size clamped to the original constraints. For example,
        // with a minimum width of 100 under Horizontal, a child that measures 60 wide still yields
        // width 100.
        int width = Coerce.coerceIn(placeable.width, ConstraintUtils.minWidth(constraints), ConstraintUtils.maxWidth(constraints));
        int height = Coerce.coerceIn(placeable.height, ConstraintUtils.minHeight(constraints), ConstraintUtils.maxHeight(constraints));
        OrientedPlacement placement = new OrientedPlacement(this, width, placeable, height, measureScope);
        return measureScope.layout(width, height, EmptyMap.INSTANCE, placement);
    }
}

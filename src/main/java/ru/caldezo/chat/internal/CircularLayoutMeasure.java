/*
 * Measures children for a circular arrangement and delegates their positions to CircularPlacement.
 * Every child not tagged Selector or InnerCircle is a ring child, measured with a copy of the
 * incoming constraints. The first Selector child and the first InnerCircle child, if present, are
 * measured separately. The layout takes the full maximum width and height.
 */
package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.List;

public final class CircularLayoutMeasure implements MeasurePolicy {
    public final float radius;

    public CircularLayoutMeasure(float f) {
        this.radius = f;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List list, long constraints) {
        // Converts the radius factor to pixels. For example, a maxDimension of 1000 and a radius
        // of 0.4 give 400.
        float radiusPx = Constraints.maxDimension(constraints) * this.radius;
        long childConstraints = Constraints.copy(constraints, 0, 0, 0, 0, 10);
        ArrayList children = new ArrayList(list.size());
        for (Object obj : list) {
            Measurable measurable = (Measurable) obj;
            // Selector and InnerCircle children are excluded here, so only ring children count
            // toward angleStep.
            if (LayoutIds.slotOf(measurable) != CircularSlot.Selector && LayoutIds.slotOf(measurable) != CircularSlot.InnerCircle) {
                children.add(obj);
            }
        }
        ArrayList placeables = new ArrayList(children.size());
        int size = children.size();
        for (int i = 0; i < size; i++) {
            placeables.add(((Measurable) children.get(i)).measure(childConstraints));
        }
        // Only the first Selector child is used; any later Selector children are neither measured
        // nor placed.
        Object selectorObj = null;
        for (Object obj : list) {
            if (LayoutIds.slotOf((Measurable) obj) == CircularSlot.Selector) {
                selectorObj = obj;
                break;
            }
        }
        Measurable selector = (Measurable) selectorObj;
        Object innerCircleObj = null;
        for (Object obj : list) {
            if (LayoutIds.slotOf((Measurable) obj) == CircularSlot.InnerCircle) {
                innerCircleObj = obj;
                break;
            }
        }
        Measurable innerCircle = (Measurable) innerCircleObj;
        // Angle between adjacent children, in radians.
        float angleStep = 6.2831855f / placeables.size();
        // A missing selector or inner circle is passed to CircularPlacement as null instead of
        // being measured.
        Placeable selectorPlaceable = selector != null ? selector.measure(childConstraints) : null;
        Placeable innerCirclePlaceable = innerCircle != null ? innerCircle.measure(childConstraints) : null;
        int width = Constraints.maxWidth(constraints);
        int height = Constraints.maxHeight(constraints);
        // angleStep divides 2π by the number of ring children, so 4 ring children are spaced about
        // 1.571 radians apart.
        return scope.layout(width, height, EmptyMap.INSTANCE, new CircularPlacement(selectorPlaceable, placeables, innerCirclePlaceable, constraints, radiusPx, angleStep));
    }
}

package ru.caldezo.chat.internal;

import java.util.List;
import java.util.Objects;

/**
 * The measure policy of a Box: children are measured within the constraints (minimum relaxed to 0
 * unless {@code propagateMinConstraints}), the box takes the largest child size, and each child is
 * placed by its own alignment (from its parent data) or the box's.
 */
public final class BoxLayoutPolicy implements BoxMeasurePolicy, BoxPolicy, LayoutPolicy {
    public final BoxAlignment alignment;
    public final boolean propagateMinConstraints;

    public BoxLayoutPolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public MeasuredLayout measure(MeasuringScope scope, List list, long constraints) {
        long childConstraints = propagateMinConstraints ? constraints : Constraints.copy(constraints, 0, 0, 0, 0, 10);
        int n = list.size();
        Placeable[] placeables = new Placeable[n];
        Object[] aligns = new Object[n];
        int width = Constraints.minWidth(constraints);
        int height = Constraints.minHeight(constraints);
        for (int i = 0; i < n; i++) {
            Measurable m = (Measurable) list.get(i);
            Object pd = m.getParentData();
            aligns[i] = pd instanceof RowColumnParentData ? ((RowColumnParentData) pd).alignment : null;
            placeables[i] = m.measure(childConstraints);
            width = Math.max(width, placeables[i].width);
            height = Math.max(height, placeables[i].height);
        }
        int w = Constraints.constrainWidth(constraints, width);
        int h = Constraints.constrainHeight(constraints, height);
        return scope.layout(w, h, java.util.Collections.emptyMap(), p -> {
            PlacementScope placement = (PlacementScope) p;
            for (int i = 0; i < n; i++) {
                BoxAlignment a = aligns[i] instanceof BoxAlignment ? (BoxAlignment) aligns[i] : alignment;
                long offset = a.align(PackedInts.pack(placeables[i].width, placeables[i].height), PackedInts.pack(w, h), scope.isRtl());
                placement.place(placeables[i], PackedInts.x(offset), PackedInts.y(offset));
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    private int intrinsic(List list, boolean width) {
        int max = 0;
        for (Object o : list) {
            Placeable p = ((Measurable) o).measure(Constraints.create(0, Constraints.INFINITY, 0, Constraints.INFINITY));
            max = Math.max(max, width ? p.width : p.height);
        }
        return max;
    }

    @Override
    public int minIntrinsicWidth(IntrinsicScope scope, List list, int height) {
        return intrinsic(list, true);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicScope scope, List list, int height) {
        return intrinsic(list, true);
    }

    @Override
    public int minIntrinsicHeight(IntrinsicScope scope, List list, int width) {
        return intrinsic(list, false);
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicScope scope, List list, int width) {
        return intrinsic(list, false);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BoxLayoutPolicy && ((BoxLayoutPolicy) o).alignment.equals(alignment)
                && ((BoxLayoutPolicy) o).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return Objects.hash(alignment, propagateMinConstraints);
    }
}

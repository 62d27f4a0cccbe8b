package ru.caldezo.chat.internal;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

/**
 * The measure policy of a Box: children are measured within the constraints (minimum relaxed to 0
 * unless {@code propagateMinConstraints}), the box takes the largest child size, and each child is
 * placed by its own alignment (from its parent data) or the box's.
 * Built as {@code new BoxLayoutPolicy(boxPolicy, 4, content)} it is instead the measure block of a
 * box with constraints (ChatUtils2.AlignedBox, given to {@link LayoutKit#Layout}): invoked with the
 * {@link LayoutKit.SlotScope} and the {@link Constraints}, it composes {@code content} with a
 * {@link ConstraintsScope} of those constraints and measures what it emitted with {@code boxPolicy}.
 */
public final class BoxLayoutPolicy implements BoxMeasurePolicy, BoxPolicy, LayoutPolicy, Callback2 {
    public final BoxAlignment alignment;
    public final boolean propagateMinConstraints;
    private final int kind;
    private final BoxPolicy boxPolicy;
    private final ComposableContent content;

    public BoxLayoutPolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
        this.kind = -1;
        this.boxPolicy = null;
        this.content = null;
    }

    public BoxLayoutPolicy(BoxPolicy boxPolicy, int kind, ComposableContent content) {
        this.alignment = null;
        this.propagateMinConstraints = false;
        this.kind = kind;
        this.boxPolicy = boxPolicy;
        this.content = content;
    }

    /** The receiver of a box-with-constraints' content: the constraints the box is measured with. */
    public static final class ConstraintsScope {
        public final long constraints;

        public ConstraintsScope(long constraints) {
            this.constraints = constraints;
        }
    }

    @Override
    public Object invoke(Object measureScope, Object constraints) {
        if (kind != 4) {
            throw new IllegalStateException("A box measure policy is not a measure block");
        }
        LayoutKit.SlotScope scope = (LayoutKit.SlotScope) measureScope;
        long packed = ((Constraints) constraints).value;
        ConstraintsScope contentScope = new ConstraintsScope(packed);
        List measurables = scope.subcompose(kotlin.Unit.INSTANCE, (Function2<Object, Object, Object>) (composer, changed) -> {
            content.invoke(contentScope, composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        return boxPolicy.measure(scope, measurables, packed);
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
        if (kind != -1) {
            return o == this;
        }
        return o instanceof BoxLayoutPolicy && ((BoxLayoutPolicy) o).kind == -1 && ((BoxLayoutPolicy) o).alignment.equals(alignment)
                && ((BoxLayoutPolicy) o).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return kind != -1 ? System.identityHashCode(this) : Objects.hash(alignment, propagateMinConstraints);
    }
}

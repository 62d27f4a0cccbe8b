package ru.caldezo.chat.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The placement block of {@link OrientedSizeModifier}: places the measured child where the node's
 * alignment puts it within the reported size. The alignment is called with the free space (packed
 * ints, width high, as a Long) and the layout direction ({@link LayoutDirectionValue}) and answers
 * the child's offset (packed ints, x high, as a Number).
 */
public final class OrientedPlacement implements Function1<Object, Object> {
    private final OrientedSizeModifier node;
    private final int width;
    private final Placeable placeable;
    private final int height;
    private final MeasureScope scope;

    public OrientedPlacement(OrientedSizeModifier node, int width, Placeable placeable, int height, MeasureScope scope) {
        this.node = node;
        this.width = width;
        this.placeable = placeable;
        this.height = height;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object placementScope) {
        long space = PackedInts.pack(width - placeable.width, height - placeable.height);
        LayoutDirectionValue direction = scope.isRtl() ? LayoutDirectionValue.Rtl : LayoutDirectionValue.Ltr;
        long offset = ((Number) node.alignment.invoke(space, direction)).longValue();
        ((PlacementScope) placementScope).place(placeable, PackedInts.x(offset), PackedInts.y(offset));
        return Unit.INSTANCE;
    }
}

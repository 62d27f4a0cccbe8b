package ru.caldezo.chat.internal;

/**
 * A modifier node that measures and places the content it wraps. Without an override it passes
 * the constraints through and places the content at its origin. {@link #onRemeasured} tells it
 * the size it was given.
 */
public interface LayoutModifierNode {
    default MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);
        return scope.layout(placeable.width, placeable.height, java.util.Collections.emptyMap(),
                placement -> {
                    ((PlacementScope) placement).place(placeable, 0, 0);
                    return kotlin.Unit.INSTANCE;
                });
    }

    default void onRemeasured(long size) {
    }
}

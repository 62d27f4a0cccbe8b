package ru.caldezo.chat.internal;

/** The measure policy of a Box under the names some screens call ({@link Boxes#boxPolicy}). */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static BoxPolicy boxMeasurePolicy(AlignmentRef alignment, boolean propagateMinConstraints) {
        return Boxes.boxPolicy(alignment, propagateMinConstraints);
    }

    public static BoxPolicy boxPolicy(AlignmentRef alignment, boolean propagateMinConstraints) {
        return Boxes.boxPolicy(alignment, propagateMinConstraints);
    }
}

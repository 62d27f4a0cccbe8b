package ru.caldezo.chat.internal;

/** The measure policy of a Box under the name some composables call it by; see {@link BoxLayoutPolicy}. */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static LayoutPolicy policy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new BoxLayoutPolicy(alignment, propagateMinConstraints);
    }

    /** A horizontal alignment given for a Box: the content goes at the top, placed across by it. */
    public static LayoutPolicy policy(HorizontalAlignment horizontal, boolean propagateMinConstraints) {
        return new BoxLayoutPolicy(new BoxAlignment(horizontal.bias, -1.0F), propagateMinConstraints);
    }

    /** The Box measure policy under the names some screens call ({@link BoxLayout}). */
    public static BoxLayoutPolicy boxMeasurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new BoxLayoutPolicy(alignment, propagateMinConstraints);
    }

    public static BoxLayoutPolicy boxPolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new BoxLayoutPolicy(alignment, propagateMinConstraints);
    }
}

package ru.caldezo.chat.internal;

/** The measure policy of a Box (children stacked, placed by the alignment) and an empty Box, under the names many screens call. */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static BoxLayoutPolicy measurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new BoxLayoutPolicy(alignment, propagateMinConstraints);
    }

    public static BoxLayoutPolicy boxMeasurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new BoxLayoutPolicy(alignment, propagateMinConstraints);
    }

    /** A Box with no content: just the modifier's size and drawing. */
    public static void box(Modifier modifier, Object composer, int changed) {
        BoxKt.Box(modifier, (Composer) composer, changed);
    }
}

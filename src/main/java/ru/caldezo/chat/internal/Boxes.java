package ru.caldezo.chat.internal;

/** Boxes: the box measure policy for an alignment, and an empty box (a spacer) sized by its modifier. */
public final class Boxes {
    private Boxes() {
    }

    public static BoxPolicy boxPolicy(AlignmentRef alignment, boolean propagateMinConstraints) {
        return new BoxLayoutPolicy((BoxAlignment) alignment, propagateMinConstraints);
    }

    public static void Spacer(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, 0);
    }

    /** {@link #boxPolicy} under the name some screens call. */
    public static BoxLayoutPolicy measurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new BoxLayoutPolicy(alignment, propagateMinConstraints);
    }

    /** {@link #boxPolicy} under another name some screens call. */
    public static BoxLayoutPolicy boxMeasurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new BoxLayoutPolicy(alignment, propagateMinConstraints);
    }

    /** A Box with no content: just the modifier's size and drawing ({@link BoxKt#Box}). */
    public static void emptyBox(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}

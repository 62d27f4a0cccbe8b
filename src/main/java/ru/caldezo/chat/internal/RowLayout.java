/*
 * Offers Row measure policies under four static names, all ending in one constructor call: a
 * horizontal RowColumnMeasurePolicy with the given arrangement along the row and the vertical
 * alignment across it. The composer and changed arguments are accepted but not read, so each call
 * builds a new policy that compares equal to others built from equal arguments.
 */
package ru.caldezo.chat.internal;

/** The measure policy of a Row (children side by side) under the names many screens call. */
public final class RowLayout {
    private RowLayout() {
    }

    public static RowColumnMeasurePolicy measurePolicy(Arrangement horizontalArrangement, Alignment verticalAlignment,
            Object composer, int changed) {
        return new RowColumnMeasurePolicy(true, horizontalArrangement, verticalAlignment);
    }

    public static RowColumnMeasurePolicy rowMeasurePolicy(Arrangement horizontalArrangement, Alignment verticalAlignment,
            Object composer, int changed) {
        return measurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    public static RowColumnMeasurePolicy rowPolicy(Arrangement horizontalArrangement, Alignment verticalAlignment,
            Object composer, int changed) {
        return measurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    public static RowColumnMeasurePolicy policy(Arrangement horizontalArrangement, Alignment verticalAlignment,
            Object composer, int changed) {
        return measurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}

/*
 * Hands out a Column measure policy under four method names, each of which ends in measurePolicy.
 * That method builds a RowColumnMeasurePolicy from the vertical arrangement and the horizontal
 * alignment.
 */
package ru.caldezo.chat.internal;

/** The measure policy of a Column (children one under another) under the names many screens call. */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static RowColumnMeasurePolicy measurePolicy(Arrangement verticalArrangement, Alignment horizontalAlignment,
            Object composer, int changed) {
        // composer and changed are never read, so each call returns a new policy even when the
        // arguments are equal.
        return new RowColumnMeasurePolicy(false, verticalArrangement, horizontalAlignment);
    }

    public static RowColumnMeasurePolicy columnMeasurePolicy(Arrangement verticalArrangement, Alignment horizontalAlignment,
            Object composer, int changed) {
        return measurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static RowColumnMeasurePolicy columnPolicy(Arrangement verticalArrangement, Alignment horizontalAlignment,
            Object composer, int changed) {
        return measurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static RowColumnMeasurePolicy policy(Arrangement verticalArrangement, Alignment horizontalAlignment,
            Object composer, int changed) {
        return measurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}

/*
 * Forwards three more names for the Row measure policy to RowLayout.measurePolicy, passing every
 * argument unchanged. Their results therefore equal RowLayout's for the same arrangement and
 * alignment.
 */
package ru.caldezo.chat.internal;

/** The measure policy of a Row under the names some screens call ({@link RowLayout}). */
public final class RowLayouts {
    private RowLayouts() {
    }

    public static RowColumnMeasurePolicy rowPolicy(Arrangement horizontalArrangement, Alignment verticalAlignment,
            Object composer, int changed) {
        // composer and changed only pass through here; RowLayout.measurePolicy does not use them.
        return RowLayout.measurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    public static RowColumnMeasurePolicy rowMeasurePolicy(Arrangement horizontalArrangement, Alignment verticalAlignment,
            Object composer, int changed) {
        return RowLayout.measurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    public static RowColumnMeasurePolicy policy(Arrangement horizontalArrangement, Alignment verticalAlignment,
            Object composer, int changed) {
        return RowLayout.measurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}

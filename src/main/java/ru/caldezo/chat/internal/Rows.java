package ru.caldezo.chat.internal;

/** The measure policy of a row: children side by side by the arrangement, aligned across. */
public final class Rows {
    private Rows() {
    }

    public static RowPolicy rowPolicy(Arrangement horizontalArrangement, VerticalAlign verticalAlignment,
            Composer composer, int changed) {
        return new RowColumnMeasurePolicy(true, horizontalArrangement, (Alignment) verticalAlignment);
    }

    /** The Row measure policy under the name some screens call. */
    public static RowColumnMeasurePolicy rowMeasurePolicy(Arrangement horizontalArrangement, Alignment verticalAlignment,
            Object composer, int changed) {
        return RowLayout.measurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}

package ru.caldezo.chat.internal;

/** The measure policy of a column: children stacked by the arrangement, aligned across. */
public final class Columns {
    private Columns() {
    }

    public static ColumnPolicy columnPolicy(Arrangement verticalArrangement, HorizontalAlign horizontalAlignment,
            Composer composer, int changed) {
        return new RowColumnMeasurePolicy(false, verticalArrangement, (Alignment) horizontalAlignment);
    }

    /** The Column measure policy under the name some screens call. */
    public static RowColumnMeasurePolicy columnMeasurePolicy(Arrangement verticalArrangement, Alignment horizontalAlignment,
            Object composer, int changed) {
        return ColumnLayout.measurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}

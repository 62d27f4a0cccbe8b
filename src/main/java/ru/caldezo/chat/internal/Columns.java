package ru.caldezo.chat.internal;

/** The measure policy of a column: children stacked by the arrangement, aligned across. */
public final class Columns {
    private Columns() {
    }

    public static ColumnPolicy columnPolicy(Arrangement verticalArrangement, HorizontalAlign horizontalAlignment,
            Composer composer, int changed) {
        return new RowColumnMeasurePolicy(false, verticalArrangement, (Alignment) horizontalAlignment);
    }
}

package ru.caldezo.chat.internal;

/** The measure policy of a Column: children stacked by the vertical arrangement, aligned across. */
public final class ColumnKt {
    private ColumnKt() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(Arrangement verticalArrangement, HorizontalAlignment horizontalAlignment,
            Composer composer, int changed) {
        return new RowColumnMeasurePolicy(false, verticalArrangement, horizontalAlignment);
    }
}

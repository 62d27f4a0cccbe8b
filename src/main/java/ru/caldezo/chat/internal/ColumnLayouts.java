package ru.caldezo.chat.internal;

/** The measure policy of a Column under the names some screens call ({@link ColumnLayout}). */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static RowColumnMeasurePolicy columnPolicy(Arrangement verticalArrangement, Alignment horizontalAlignment,
            Object composer, int changed) {
        return ColumnLayout.measurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static RowColumnMeasurePolicy columnMeasurePolicy(Arrangement verticalArrangement, Alignment horizontalAlignment,
            Object composer, int changed) {
        return ColumnLayout.measurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}

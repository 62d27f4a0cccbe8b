package ru.caldezo.chat.internal;

/** The measure policy of a Column ({@link ColumnKt#columnMeasurePolicy}) under the name some screens use. */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnMeasurePolicy measurePolicy(Arrangement verticalArrangement, HorizontalAlignment horizontalAlignment,
            ComposeScope composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, (Composer) composer, changed);
    }

    /** {@link #measurePolicy} under the name some screens call. */
    public static ColumnMeasurePolicy columnMeasurePolicy(Arrangement verticalArrangement,
            HorizontalAlignment horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    /** {@link #measurePolicy} under more names some screens call. */
    public static RowColumnMeasurePolicy columnPolicy(Arrangement verticalArrangement, Alignment horizontalAlignment,
            Object composer, int changed) {
        return ColumnLayout.measurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static RowColumnMeasurePolicy create(Arrangement verticalArrangement, Alignment horizontalAlignment,
            Object composer, int changed) {
        return ColumnLayout.measurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}

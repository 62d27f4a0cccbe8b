package ru.caldezo.chat.internal;

/** The measure policy of a Row: children side by side by the horizontal arrangement, aligned vertically. */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowMeasurePolicy measurePolicy(Arrangement horizontalArrangement, VerticalAlignment verticalAlignment,
            ComposeScope composer, int changed) {
        return new RowColumnMeasurePolicy(true, horizontalArrangement, verticalAlignment);
    }

    /** Same as {@link #measurePolicy}, under the name some composables call. */
    public static RowPolicy create(Arrangement horizontalArrangement, VerticalAlignment verticalAlignment,
            ComposeScope composer, int changed) {
        return new RowColumnMeasurePolicy(true, horizontalArrangement, verticalAlignment);
    }

    /** {@link #measurePolicy} under the name some screens call. */
    public static RowMeasurePolicy rowMeasurePolicy(Arrangement horizontalArrangement, VerticalAlignment verticalAlignment,
            Composer composer, int changed) {
        return new RowColumnMeasurePolicy(true, horizontalArrangement, verticalAlignment);
    }

    /** {@link #measurePolicy} under the name some screens call. */
    public static RowColumnMeasurePolicy rowPolicy(Arrangement horizontalArrangement, VerticalAlign verticalAlignment,
            Object composer, int changed) {
        return new RowColumnMeasurePolicy(true, horizontalArrangement, (Alignment) verticalAlignment);
    }
}

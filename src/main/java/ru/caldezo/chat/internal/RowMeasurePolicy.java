package ru.caldezo.chat.internal;

/** A measure policy of a Row, Column or Box, under the name some composables hold it. */
public interface RowMeasurePolicy extends LayoutMeasurePolicy {
}

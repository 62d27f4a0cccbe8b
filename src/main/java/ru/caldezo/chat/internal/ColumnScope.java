package ru.caldezo.chat.internal;

/** The receiver of a Column's content (Compose's ColumnScope): the scope the column passes to its children. */
public final class ColumnScope implements LayoutScope {
    public static final ColumnScope INSTANCE = new ColumnScope();

    private ColumnScope() {
    }
}

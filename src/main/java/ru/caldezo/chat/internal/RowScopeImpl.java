package ru.caldezo.chat.internal;

/** The scope of a Row's content (RowWeights.weight takes it). */
public final class RowScopeImpl {
    public static final RowScopeImpl INSTANCE = new RowScopeImpl();

    private RowScopeImpl() {
    }
}

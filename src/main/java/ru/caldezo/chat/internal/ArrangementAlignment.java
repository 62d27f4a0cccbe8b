package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function2;

/**
 * The alignment of a spacedBy arrangement (kind 15): where the spaced group goes in its free space,
 * as {@link IllegalStateUtils} kind 15 computes it (at the start).
 */
public class ArrangementAlignment implements Function2<Object, Object, Object> {
    private final IllegalStateUtils start;

    public ArrangementAlignment(int kind) {
        if (kind != 15) {
            throw new IllegalArgumentException("ArrangementAlignment kind " + kind);
        }
        this.start = new IllegalStateUtils(15);
    }

    @Override
    public Object invoke(Object free, Object layoutDirection) {
        return start.invoke(free, layoutDirection);
    }
}

package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function2;

/**
 * The alignment of a spacedBy arrangement (kind 15) under the name some screens use: where the
 * spaced group goes in its free space, as {@link IllegalStateUtils} kind 15 computes it (at the
 * start).
 */
public final class AlignmentLambda implements Function2<Object, Object, Object> {
    private final int kind;
    private final IllegalStateUtils start;

    public AlignmentLambda(int kind) {
        if (kind != 15) {
            throw new IllegalArgumentException("AlignmentLambda kind " + kind);
        }
        this.kind = kind;
        this.start = new IllegalStateUtils(15);
    }

    @Override
    public Object invoke(Object free, Object layoutDirection) {
        return start.invoke(free, layoutDirection);
    }
}

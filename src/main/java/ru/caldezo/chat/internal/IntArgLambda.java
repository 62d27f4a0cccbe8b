package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function1;

/**
 * Queries of the work database with one int argument, run on a connection, by kind. Kind 6: the
 * enqueued works not yet handed over that fit in the scheduler slots left out of {@link #value}.
 */
public final class IntArgLambda implements Function1<Object, Object> {
    public final int value;
    public final int kind;

    public IntArgLambda(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        switch (kind) {
            case 6:
                return WorkSpecStore.eligibleForLimitedSlots((SqlDatabase) connection, value);
            default:
                throw new IllegalStateException("IntArgLambda kind " + kind);
        }
    }
}

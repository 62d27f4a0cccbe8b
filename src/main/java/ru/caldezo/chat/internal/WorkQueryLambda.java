package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function1;

/**
 * Queries of the work database run on a connection, by kind. Kind 12: the enqueued works with
 * content-URI triggers not yet handed to a scheduler; kind 15: all enqueued works, at most
 * {@link WorkSpecStore#MAX_UNLIMITED_BATCH}.
 */
public final class WorkQueryLambda implements Function1<Object, Object> {
    public final int kind;

    public WorkQueryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        SqlDatabase db = (SqlDatabase) connection;
        switch (kind) {
            case 12:
                return WorkSpecStore.eligibleWithContentUris(db);
            case 15:
                return WorkSpecStore.allEligible(db, WorkSpecStore.MAX_UNLIMITED_BATCH);
            default:
                throw new IllegalStateException("WorkQueryLambda kind " + kind);
        }
    }
}

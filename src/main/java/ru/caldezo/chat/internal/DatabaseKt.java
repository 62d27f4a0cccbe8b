package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function1;

/**
 * Top-level database helpers.
 */
public final class DatabaseKt {
    private DatabaseKt() {
    }

    /**
     * Runs block on the database's connection on this thread, inside a transaction when asked
     * (committed when block returns, rolled back when it throws); observers of the tables it
     * wrote hear once it is over.
     */
    public static Object performBlocking(RoomDatabaseBase database, boolean readOnly, boolean inTransaction, Function1 block) {
        return database.perform(readOnly, inTransaction, block);
    }
}

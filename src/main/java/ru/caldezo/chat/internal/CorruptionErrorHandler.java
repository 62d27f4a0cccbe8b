package ru.caldezo.chat.internal;

import android.database.DatabaseErrorHandler;
import android.database.DefaultDatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

/**
 * What ChatDatabaseHelper does when SQLite reports a corrupt database file: drops the wrapper it
 * cached for that connection and deletes the file (with its journal and any attached files), so
 * the next open creates the schema afresh through the helper's callback.
 */
final class CorruptionErrorHandler implements DatabaseErrorHandler {
    private final CommitCallback sessionCache;

    /** The helper's callback has no corruption step of its own, so only the cache is kept. */
    CorruptionErrorHandler(io.sentry.n1 callback, CommitCallback sessionCache) {
        this.sessionCache = sessionCache;
    }

    @Override
    public void onCorruption(SQLiteDatabase database) {
        Object cached = sessionCache.current;
        if (cached instanceof DatabaseWrapper && ((DatabaseWrapper) cached).database.equals(database)) {
            sessionCache.current = null;
        }
        new DefaultDatabaseErrorHandler().onCorruption(database);
    }
}

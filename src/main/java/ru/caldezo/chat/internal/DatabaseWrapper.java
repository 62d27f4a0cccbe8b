package ru.caldezo.chat.internal;

import android.database.sqlite.SQLiteDatabase;

/**
 * The wrapper ChatDatabaseHelper caches per SQLiteDatabase: a {@link SqlDatabase} under the
 * name that helper uses.
 */
public final class DatabaseWrapper extends SqlDatabase {
    public DatabaseWrapper(SQLiteDatabase database) {
        super(database);
    }
}

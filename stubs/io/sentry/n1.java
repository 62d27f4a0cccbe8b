package io.sentry;

import android.database.sqlite.SQLiteException;

import ru.caldezo.chat.internal.DatabaseWrapper;

/**
 * Stands in for the open-helper callback that ChatDatabaseHelper drives (the app's renamed
 * database code keeps it under this package): the schema version {@code k} the helper opens at,
 * and the steps it runs: {@code h} creates the schema, {@code i} downgrades, {@code j} runs
 * after every open, {@code k} upgrades.
 */
public abstract class n1 {
    public final int k;

    protected n1(int version) {
        this.k = version;
    }

    /** Creates the schema of a new database. */
    public abstract void h(DatabaseWrapper db);

    /** Moves an existing database to an older version; not supported unless a subclass does it. */
    public void i(DatabaseWrapper db, int oldVersion, int newVersion) {
        throw new SQLiteException("Can't downgrade database from version " + oldVersion + " to " + newVersion);
    }

    /** Runs after the database is opened (and created or migrated). */
    public void j(DatabaseWrapper db) {
    }

    /** Moves an existing database to a newer version. */
    public abstract void k(DatabaseWrapper db, int oldVersion, int newVersion);
}

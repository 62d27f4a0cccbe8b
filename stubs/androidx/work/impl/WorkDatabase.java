// Stand-in for androidx.work.impl.WorkDatabase (work-runtime): the database of scheduled works,
// here one table `workspec` over the project's SQLite layer, with the transaction calls the
// scheduling code makes.
package androidx.work.impl;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import ru.caldezo.chat.internal.InvalidationTracker;
import ru.caldezo.chat.internal.RoomDatabaseBase;
import ru.caldezo.chat.internal.SchemaDelegate;
import ru.caldezo.chat.internal.SqlDatabase;
import ru.caldezo.chat.internal.WorkSpecStore;

/**
 * Keeps scheduled works in one SQLite table, workspec, hands out a single WorkSpecStore made on
 * first request, and passes the transaction calls straight to the connection. The library's
 * WorkDatabase is a Room database with several tables, among them work tags, names, dependencies
 * and progress.
 */
public class WorkDatabase extends RoomDatabaseBase {
    public static final int VERSION = 1;

    private WorkSpecStore workSpecStore;

    /** The work database in the named file of context (null name: in memory). */
    public static WorkDatabase create(Context context, String name) {
        WorkDatabase database = new WorkDatabase();
        database.init(context, name);
        return database;
    }

    public synchronized WorkSpecStore workSpecDao() {
        if (workSpecStore == null) {
            workSpecStore = new WorkSpecStore(this);
        }
        return workSpecStore;
    }

    public void beginTransaction() {
        getConnection().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getConnection().setTransactionSuccessful();
    }

    public void endTransaction() {
        getConnection().endTransaction();
    }

    @Override
    public List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return new java.util.ArrayList();
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), "workspec");
    }

    @Override
    public SchemaDelegate createOpenDelegate() {
        return new SchemaDelegate(VERSION, "workspec-1") {
            @Override
            public void createAllTables(SqlDatabase database) {
                database.execSQL("CREATE TABLE IF NOT EXISTS workspec (id TEXT NOT NULL PRIMARY KEY, "
                        + "worker_class_name TEXT NOT NULL, state INTEGER NOT NULL, "
                        + "schedule_requested_at INTEGER NOT NULL DEFAULT -1, last_enqueue_time INTEGER NOT NULL, "
                        + "content_uri_trigger_count INTEGER NOT NULL DEFAULT 0)");
            }

            @Override
            public void dropAllTables(SqlDatabase database) {
                database.execSQL("DROP TABLE IF EXISTS workspec");
            }
        };
    }

    @Override
    public Set getAutoMigrationSpecs() {
        return new LinkedHashSet();
    }

    @Override
    public LinkedHashMap getTypeConverters() {
        return new LinkedHashMap();
    }
}

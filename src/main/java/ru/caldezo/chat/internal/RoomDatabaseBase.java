package ru.caldezo.chat.internal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * A database over Android's SQLite in the manner of Room: the subclass declares its schema
 * (createOpenDelegate), its tracked tables (createInvalidationTracker) and its DAOs; this class
 * opens the file on first use (creating the schema's version directly, or running the migration
 * steps from an older one), hands out the connection and runs blocks on it.
 */
public abstract class RoomDatabaseBase {
    public Context context;
    public String name;
    public final List<Migration> migrations = new ArrayList<>();
    private SQLiteOpenHelper helper;
    private SqlDatabase connection;
    private InvalidationTracker tracker;

    public abstract List createAutoMigrations(LinkedHashMap autoMigrationSpecs);

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract SchemaDelegate createOpenDelegate();

    public abstract Set getAutoMigrationSpecs();

    public abstract LinkedHashMap getTypeConverters();

    /** Binds the database to its file (null name: in memory) and its migration steps. */
    public void init(Context context, String name, Migration... steps) {
        this.context = context;
        this.name = name;
        this.migrations.addAll(Arrays.asList(steps));
        this.migrations.addAll(createAutoMigrations(new LinkedHashMap()));
    }

    public synchronized InvalidationTracker getInvalidationTracker() {
        if (tracker == null) {
            tracker = createInvalidationTracker();
        }
        return tracker;
    }

    /** The open connection, opening (and creating or migrating) the database on first use. */
    public synchronized SqlDatabase getConnection() {
        if (connection == null) {
            SchemaDelegate schema = createOpenDelegate();
            helper = new OpenHelper(schema);
            if (name != null) {
                helper.setWriteAheadLoggingEnabled(true);
            }
            SqlDatabase opened = new SqlDatabase(helper.getWritableDatabase());
            opened.tracker = getInvalidationTracker();
            connection = opened;
        }
        return connection;
    }

    public int getVersion() {
        return getConnection().getVersion();
    }

    public boolean isOpen() {
        return connection != null && connection.database.isOpen();
    }

    public Object perform(boolean readOnly, boolean inTransaction, Function1 block) {
        SqlDatabase db = getConnection();
        if (!inTransaction) {
            try {
                return block.invoke(db);
            } finally {
                if (!db.inTransaction()) {
                    db.flushChanges();
                }
            }
        }
        db.beginTransaction();
        try {
            Object result = block.invoke(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public synchronized void close() {
        if (helper != null) {
            helper.close();
            helper = null;
            connection = null;
        }
    }

    /** Steps leading from one version to another, one version at a time; null if one is missing. */
    List<Migration> pathFrom(int from, int to) {
        List<Migration> path = new ArrayList<>();
        int at = from;
        while (at < to) {
            Migration next = null;
            for (Migration step : migrations) {
                if (step.startVersion == at && step.endVersion <= to && (next == null || step.endVersion > next.endVersion)) {
                    next = step;
                }
            }
            if (next == null) {
                return null;
            }
            path.add(next);
            at = next.endVersion;
        }
        return path;
    }

    private final class OpenHelper extends SQLiteOpenHelper {
        private final SchemaDelegate schema;

        OpenHelper(SchemaDelegate schema) {
            super(context, name, null, schema.version);
            this.schema = schema;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            SqlDatabase sql = new SqlDatabase(db);
            schema.createAllTables(sql);
            schema.onCreate(sql);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            List<Migration> path = pathFrom(oldVersion, newVersion);
            if (path == null) {
                throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
            }
            SqlDatabase sql = new SqlDatabase(db);
            schema.onPreMigrate(sql);
            for (Migration step : path) {
                step.migrate(sql);
            }
            schema.onPostMigrate(sql);
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            schema.onOpen(new SqlDatabase(db));
        }
    }
}

/*
 * Opens a chat SQLite database through SQLiteOpenHelper while holding a lock. Every configure,
 * create, upgrade, downgrade and open callback goes through one cached DatabaseWrapper, so callers
 * and callbacks see the same wrapper. The migrating and opened flags are shared state: an upgrade
 * or downgrade sets migrating, which makes openDatabase close and reopen, and onOpen sets opened.
 * Failures inside callbacks are wrapped in DatabaseException and tagged with the lifecycle event.
 * openWithRetry unwraps them to decide whether to rethrow or to delete the file and open again.
 */
package ru.caldezo.chat.internal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.util.UUID;

public final class ChatDatabaseHelper extends SQLiteOpenHelper {
    public static final int INITIAL_VERSION;
    /**
     * Set by onUpgrade and onDowngrade and cleared at the start of each openDatabase. While it is
     * set, onConfigure leaves the statement cache alone and onOpen skips its callback.
     */
    public boolean migrating;
    /**
     * Set by onOpen and cleared by close. While it is false for a named database, openDatabase
     * asks for the process lock and openWithRetry creates the parent directory.
     */
    public boolean opened;
    public final Context context;
    /**
     * Its current field holds the active DatabaseWrapper; wrapDatabase fills it and close clears
     * it.
     */
    public final CommitCallback sessionCache;
    public final io.sentry.n1 migrations;
    public final boolean deleteOnFailure;
    public final ChatPromptResult lock;

    static {
        INITIAL_VERSION = 0;
    }

    public ChatDatabaseHelper(Context context, String name, CommitCallback sessionCache, io.sentry.n1 migrations,
            boolean deleteOnFailure) {
        // migrations.k is handed to SQLiteOpenHelper as the version, and onConfigure compares the
        // same value with the stored version.
        super(context, name, null, migrations.k, new CorruptionErrorHandler(migrations, sessionCache));
        String lockName = name;
        this.context = context;
        this.sessionCache = sessionCache;
        this.migrations = migrations;
        this.deleteOnFailure = deleteOnFailure;
        Object companion = ChatPromptResult.Companion;
        // A database with no name still needs a lock name, so a random UUID is used.
        if (name == null) {
            // Unnamed databases get a unique lock name
            lockName = UUID.randomUUID().toString();
        }
        File cacheDir = context.getCacheDir();
        // The lock is built from the database name, or the random name, together with the app
        // cache directory.
        lock = new ChatPromptResult(lockName, cacheDir, false);
    }

    public final DatabaseHandle openDatabase(boolean z) {
        ChatPromptResult lock = this.lock;
        try {
            // The process-level lock is requested only for the first open of a named database.
            lock.lock(!opened && getDatabaseName() != null);
            migrating = false;
            SQLiteDatabase database = openWithRetry(z);
            // A migration ran while opening: reopen to get a clean connection
            if (migrating) {
                close();
                return openDatabase(z);
            }
            return wrapDatabase(database);
        } finally {
            // The lock is released even when opening throws.
            lock.unlock();
        }
    }

    @Override
    public final void close() {
        ChatPromptResult lock = this.lock;
        try {
            // Whether the process-level lock is taken here depends on the lock's own processLock
            // field.
            lock.lock(lock.processLock);
            super.close();
            // Dropping the cached wrapper makes the next wrapDatabase build a new one.
            sessionCache.current = null;
            opened = false;
        } finally {
            lock.unlock();
        }
    }

    public final DatabaseWrapper wrapDatabase(SQLiteDatabase database) {
        CommitCallback sessionCache = this.sessionCache;
        DatabaseWrapper cached = (DatabaseWrapper) sessionCache.current;
        // The cached wrapper is reused only if it wraps an equal SQLiteDatabase; any other
        // database replaces the cache.
        if (cached != null && cached.database.equals(database)) {
            return cached;
        }
        DatabaseWrapper wrapper = new DatabaseWrapper(database);
        sessionCache.current = wrapper;
        return wrapper;
    }

    @Override
    public final void onConfigure(SQLiteDatabase database) {
        boolean migrating = this.migrating;
        io.sentry.n1 migrations = this.migrations;
        // When no migration is running and the stored version differs from the expected one, the
        // statement cache is limited to one entry.
        if (!migrating && migrations.k != database.getVersion()) {
            database.setMaxSqlCacheSize(1);
        }
        try {
            wrapDatabase(database);
            return;
        } catch (Throwable e) {
            // The event tag tells openWithRetry which callback failed.
            throw new DatabaseException(DatabaseLifecycleEvent.ON_CONFIGURE, e);
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        try {
            migrations.h(wrapDatabase(database));
            return;
        } catch (Throwable e) {
            throw new DatabaseException(DatabaseLifecycleEvent.ON_CREATE, e);
        }
    }

    @Override
    public final void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        migrating = true;
        try {
            migrations.i(wrapDatabase(database), oldVersion, newVersion);
            return;
        } catch (Throwable e) {
            throw new DatabaseException(DatabaseLifecycleEvent.ON_DOWNGRADE, e);
        }
    }

    @Override
    public final void onOpen(SQLiteDatabase database) {
        // While a migration ran in this same pass, the j call on migrations is skipped, but opened
        // is still set.
        if (!migrating) {
            try {
                migrations.j(wrapDatabase(database));
            } catch (Throwable e) {
                throw new DatabaseException(DatabaseLifecycleEvent.ON_OPEN, e);
            }
        }
        opened = true;
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        migrating = true;
        try {
            migrations.k(wrapDatabase(database), oldVersion, newVersion);
            return;
        } catch (Throwable e) {
            throw new DatabaseException(DatabaseLifecycleEvent.ON_UPGRADE, e);
        }
    }

    // Opens the database, retrying once after a short pause; if that fails too with an
    // SQLite error, the database may be deleted and created anew.
    public final SQLiteDatabase openWithRetry(boolean z) {
        try {
            String databaseName = getDatabaseName();
            boolean opened = this.opened;
            Context context = this.context;
            // The parent directory is created only for a named database that has not been opened
            // yet.
            if (databaseName != null && !opened) {
                File parentFile = context.getDatabasePath(databaseName).getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                    if (!parentFile.isDirectory()) {
                        parentFile.toString();
                    }
                }
            }
            try {
                if (z) {
                    SQLiteDatabase writableDatabase = getWritableDatabase();
                    return writableDatabase;
                }
                SQLiteDatabase readableDatabase = getReadableDatabase();
                return readableDatabase;
            } catch (Throwable e) {
                // Any failure of the first attempt leads to the pause and a second attempt, not
                // only SQLite errors.
                try {
                    Thread.sleep(500L);
                } catch (InterruptedException e1) {}
                try {
                    SQLiteDatabase writableDatabase;
                    if (z) {
                        writableDatabase = getWritableDatabase();
                    } else {
                        writableDatabase = getReadableDatabase();
                    }
                    return writableDatabase;
                } catch (Throwable e1) {
                    Throwable error = e1;
                    // A DatabaseException is unwrapped to its cause. Causes tagged with event
                    // ordinals 0 to 3 are rethrown as they are. Ordinal 4 goes on only when the
                    // cause is an SQLiteException.
                    if (error instanceof DatabaseException) {
                        DatabaseException databaseException = (DatabaseException) error;
                        int ordinal = databaseException.event.ordinal();
                        error = databaseException.error;
                        if (ordinal == 0 || ordinal == 1 || ordinal == 2 || ordinal == 3) {
                            throw error;
                        }
                        if (ordinal != 4) {
                            Exhaustive.unreachable();
                            return null;
                        }
                        if (!(error instanceof SQLiteException)) {
                            throw error;
                        }
                    }
                    // Deletion needs all three conditions: an SQLite error, a named database and
                    // deleteOnFailure. For example, an unnamed in-memory database always rethrows
                    // here.
                    if (!(error instanceof SQLiteException) || databaseName == null || !deleteOnFailure) {
                        throw error;
                    }
                    context.deleteDatabase(databaseName);
                    try {
                        SQLiteDatabase writableDatabase;
                        if (z) {
                            writableDatabase = getWritableDatabase();
                        } else {
                            writableDatabase = getReadableDatabase();
                        }
                        return writableDatabase;
                    } catch (DatabaseException databaseException) {
                        throw databaseException.error;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every throwable from the attempts, including unwrapped causes, leaves the method
            // with its original type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

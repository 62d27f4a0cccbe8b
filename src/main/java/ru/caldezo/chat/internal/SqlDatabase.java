package ru.caldezo.chat.internal;

import android.database.sqlite.SQLiteDatabase;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A connection to one open SQLite database: prepares statements, runs plain SQL and
 * transactions, and collects (per thread) the tables that its writes touched so that the database's
 * invalidation tracker can tell observers once the outermost transaction is over.
 */
public class SqlDatabase implements DatabaseHandle {
    private static final Pattern WRITE_TARGET = Pattern.compile(
            "^\\s*(?:INSERT\\s+(?:OR\\s+\\w+\\s+)?INTO|REPLACE\\s+INTO|UPDATE(?:\\s+OR\\s+\\w+)?|DELETE\\s+FROM)\\s+[`\"\\[]?(\\w+)",
            Pattern.CASE_INSENSITIVE);

    public final SQLiteDatabase database;
    public InvalidationTracker tracker;
    private final ThreadLocal<Set<String>> changedTables = ThreadLocal.withInitial(LinkedHashSet::new);

    public SqlDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public SqlStatement prepare(String sql) {
        return new SqlStatement(this, sql);
    }

    /** Runs SQL that takes no values and returns no rows (schema statements, pragmas). */
    public void execSQL(String sql) {
        database.execSQL(sql);
        written(sql);
    }

    /** Runs one statement with its values bound in order, counting the rows it changed. */
    public int execute(String sql, Object... values) {
        SqlStatement statement = prepare(sql);
        try {
            for (int i = 0; i < values.length; i++) {
                statement.bindValue(i + 1, values[i]);
            }
            statement.step();
        } finally {
            statement.close();
        }
        return changes();
    }

    /** Rows changed by the last INSERT, UPDATE or DELETE on this connection. */
    public int changes() {
        SqlStatement statement = prepare("SELECT changes()");
        try {
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }

    public int getVersion() {
        return database.getVersion();
    }

    public void setVersion(int version) {
        database.setVersion(version);
    }

    public boolean inTransaction() {
        return database.inTransaction();
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
        if (!database.inTransaction()) {
            flushChanges();
        }
    }

    /** Notes the table a write statement changed; outside a transaction observers hear at once. */
    public void written(String sql) {
        Matcher matcher = WRITE_TARGET.matcher(sql);
        if (matcher.find()) {
            changedTables.get().add(matcher.group(1).toLowerCase(Locale.ROOT));
            if (!database.inTransaction()) {
                flushChanges();
            }
        }
    }

    public void flushChanges() {
        Set<String> pending = changedTables.get();
        if (pending.isEmpty()) {
            return;
        }
        Set<String> tables = new LinkedHashSet<>(pending);
        pending.clear();
        if (tracker != null) {
            tracker.notifyTablesChanged(tables);
        }
    }

    public void close() {
        database.close();
    }
}

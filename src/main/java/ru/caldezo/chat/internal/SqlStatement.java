/*
 * Runs SQL through Android's SQLite API one step at a time. Bindings collect in a list. A query
 * opens its cursor on the first step, through a factory that binds them. A write compiles, binds
 * and executes once, then reports the SQL to its database. Column getters read the cursor's
 * current row, and reset allows a rerun with the same bindings.
 */
package ru.caldezo.chat.internal;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Locale;

/**
 * One prepared SQL statement on a {@link SqlDatabase}: values are bound by 1-based index, then
 * step() runs it. A query walks its rows one step at a time (true while a row is current); any
 * other statement runs on the first step, reports the table it wrote to its database, and
 * returns false.
 */
public final class SqlStatement {
    public final SqlDatabase owner;
    public final String sql;
    private final boolean query;
    private final ArrayList<Object> args = new ArrayList<>();
    private Cursor cursor;
    private boolean done;

    public SqlStatement(SqlDatabase owner, String sql) {
        this.owner = owner;
        this.sql = sql;
        String head = sql.trim().toUpperCase(Locale.ROOT);
        this.query = head.startsWith("SELECT") || head.startsWith("PRAGMA") || head.startsWith("WITH");
    }

    /**
     * Pads with nulls up to the 1-based index. Binding index 3 into an empty list gives [null,
     * null, value], and the gaps are later bound as NULL.
     */
    private void set(int index, Object value) {
        while (args.size() < index) {
            args.add(null);
        }
        args.set(index - 1, value);
    }

    public void bindString(int index, String value) {
        set(index, value);
    }

    public void bindText(int index, String value) {
        set(index, value);
    }

    public void bindLong(int index, long value) {
        set(index, value);
    }

    public void bindDouble(int index, double value) {
        set(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        set(index, value);
    }

    public void bindNull(int index) {
        set(index, null);
    }

    /** Binds a Kotlin or Java value by its type: null, text, whole number, boolean, real or bytes. */
    public void bindValue(int index, Object value) {
        // Normalizing here means bindTo only has to handle null, Long, Double, byte[] and String.
        // Other objects are bound as their toString text.
        if (value instanceof Boolean) {
            set(index, ((Boolean) value) ? 1L : 0L);
        } else if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            set(index, ((Number) value).longValue());
        } else if (value instanceof Float || value instanceof Double) {
            set(index, ((Number) value).doubleValue());
        } else if (value == null || value instanceof byte[] || value instanceof String) {
            set(index, value);
        } else {
            set(index, value.toString());
        }
    }

    public void clearBindings() {
        args.clear();
    }

    private void bindTo(android.database.sqlite.SQLiteProgram program) {
        for (int i = 0; i < args.size(); i++) {
            Object value = args.get(i);
            if (value == null) {
                program.bindNull(i + 1);
            } else if (value instanceof Long) {
                program.bindLong(i + 1, (Long) value);
            } else if (value instanceof Double) {
                program.bindDouble(i + 1, (Double) value);
            } else if (value instanceof byte[]) {
                program.bindBlob(i + 1, (byte[]) value);
            } else {
                program.bindString(i + 1, (String) value);
            }
        }
    }

    /** Runs the statement or moves to the next row; true while a result row is current. */
    public boolean step() {
        SQLiteDatabase db = owner.database;
        if (query) {
            if (cursor == null) {
                // The factory binds the values onto the program compiled for this SQL before the
                // cursor is built.
                cursor = db.rawQueryWithFactory((database, driver, table, program) -> {
                    bindTo(program);
                    return new SQLiteCursor(driver, table, program);
                }, sql, null, null);
            }
            return cursor.moveToNext();
        }
        // done keeps a write from running again on later steps until reset clears it.
        if (!done) {
            done = true;
            SQLiteStatement statement = db.compileStatement(sql);
            try {
                bindTo(statement);
                statement.execute();
            } finally {
                statement.close();
            }
            owner.written(sql);
        }
        return false;
    }

    /**
     * Opens the cursor for column metadata before any step, then rewinds so the caller's next step
     * still lands on the first row.
     */
    private Cursor rows() {
        if (cursor == null) {
            step();
            cursor.moveToPosition(-1);
        }
        return cursor;
    }

    public int getColumnCount() {
        return rows().getColumnCount();
    }

    public String getColumnName(int index) {
        return rows().getColumnName(index);
    }

    public String[] getColumnNames() {
        return rows().getColumnNames();
    }

    public boolean isNull(int index) {
        return cursor.isNull(index);
    }

    public String getText(int index) {
        return cursor.getString(index);
    }

    public long getLong(int index) {
        return cursor.getLong(index);
    }

    public int getInt(int index) {
        return cursor.getInt(index);
    }

    public double getDouble(int index) {
        return cursor.getDouble(index);
    }

    /**
     * Any nonzero integer counts as true, matching bindValue's 1 and 0.
     */
    public boolean getBoolean(int index) {
        return cursor.getLong(index) != 0;
    }

    public byte[] getBlob(int index) {
        return cursor.getBlob(index);
    }

    /** Lets the statement run again with the same bindings. */
    public void reset() {
        // Closing the cursor makes the next step rerun the query from the first row.
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
        done = false;
    }

    public void close() {
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
    }
}

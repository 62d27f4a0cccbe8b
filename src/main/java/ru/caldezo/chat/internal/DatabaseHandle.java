package ru.caldezo.chat.internal;

/**
 * What an open helper hands out for an open database: a {@link SqlDatabase} (DatabaseWrapper is
 * the one kind there is).
 */
public interface DatabaseHandle {
    SqlStatement prepare(String sql);

    void execSQL(String sql);

    int getVersion();

    void close();
}

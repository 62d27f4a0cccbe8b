package ru.caldezo.chat.internal;

/**
 * What a database declares about its schema: the version, how to create and drop every table,
 * and what to do around opening and migrating.
 */
public abstract class SchemaDelegate {
    public final int version;
    public final String identityHash;

    protected SchemaDelegate(int version, String identityHash) {
        this.version = version;
        this.identityHash = identityHash;
    }

    public abstract void createAllTables(SqlDatabase database);

    public abstract void dropAllTables(SqlDatabase database);

    public void onCreate(SqlDatabase database) {
    }

    public void onOpen(SqlDatabase database) {
    }

    public void onPreMigrate(SqlDatabase database) {
    }

    public void onPostMigrate(SqlDatabase database) {
    }
}

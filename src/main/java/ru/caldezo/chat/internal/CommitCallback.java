package ru.caldezo.chat.internal;

/**
 * A holder shared between an owner and the objects it hands out, by kind. current is the value the
 * holder keeps: for ChatDatabaseHelper it is the DatabaseWrapper cached for the open connection
 * (read back while the same SQLiteDatabase is open, dropped on close). Kind 11: the callback an
 * InputConnectionBridge gives each ImeInputConnection it creates, with the bridge as owner; the
 * connection's own calls on it are added with ImeInputConnection.
 */
public final class CommitCallback {
    public final int kind;
    public final Object owner;
    public Object current;

    public CommitCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}

package ru.caldezo.chat.internal;

/**
 * One schema step from startVersion to endVersion; kind picks the step's body. Steps whose
 * changes are not known from the code have no body and refuse to run, so a database at an
 * older version cannot be opened through them (a fresh install creates the last version).
 */
public class Migration {
    public final int startVersion;
    public final int endVersion;
    public final int kind;

    public Migration(int startVersion, int endVersion, int kind) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
        this.kind = kind;
    }

    public void migrate(SqlDatabase database) {
        throw new IllegalStateException("Migration " + startVersion + " -> " + endVersion + " is not known");
    }
}

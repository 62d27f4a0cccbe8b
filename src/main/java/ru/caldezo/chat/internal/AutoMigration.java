package ru.caldezo.chat.internal;

/**
 * A schema step that the database generates from the two schemas rather than writes by hand;
 * like every other step it has no known body here.
 */
public class AutoMigration extends Migration {
    public AutoMigration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion, kind);
    }
}

package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * The queries of the work database (table workspec) that the schedulers make: the enqueued works
 * not yet handed to a scheduler, with or without content-URI triggers, and the marking of a work
 * as handed over.
 */
public final class WorkSpecStore {
    /** How many works the schedulers without slot limits are given at most. */
    public static final int MAX_UNLIMITED_BATCH = 200;

    public final RoomDatabaseBase database;

    public WorkSpecStore(RoomDatabaseBase database) {
        this.database = database;
    }

    /** Records that the work id was handed to the schedulers at time (epoch ms). */
    public void markScheduled(long time, String id) {
        database.perform(false, false, db -> ((SqlDatabase) db).execute(
                "UPDATE workspec SET schedule_requested_at = ? WHERE id = ?", time, id));
    }

    /** Enqueued works waiting for content-URI triggers and not yet handed over, oldest first. */
    static List<WorkSpecEntry> eligibleWithContentUris(SqlDatabase db) {
        return rows(db, "SELECT * FROM workspec WHERE state = ? AND schedule_requested_at = -1 "
                + "AND content_uri_trigger_count > 0 ORDER BY last_enqueue_time", WorkSpecEntry.ENQUEUED);
    }

    /**
     * Enqueued works not yet handed over, oldest first, as many as fit in the slots left: limit
     * less the works already handed over and not finished.
     */
    static List<WorkSpecEntry> eligibleForLimitedSlots(SqlDatabase db, int limit) {
        return rows(db, "SELECT * FROM workspec WHERE state = ? AND schedule_requested_at = -1 "
                + "ORDER BY last_enqueue_time LIMIT (SELECT MAX(? - COUNT(*), 0) FROM workspec "
                + "WHERE schedule_requested_at <> -1 AND content_uri_trigger_count = 0 AND state NOT IN (?, ?, ?))",
                WorkSpecEntry.ENQUEUED, limit, WorkSpecEntry.SUCCEEDED, WorkSpecEntry.FAILED, WorkSpecEntry.CANCELLED);
    }

    /** All enqueued works, oldest first, at most maxLimit. */
    static List<WorkSpecEntry> allEligible(SqlDatabase db, int maxLimit) {
        return rows(db, "SELECT * FROM workspec WHERE state = ? ORDER BY last_enqueue_time LIMIT ?",
                WorkSpecEntry.ENQUEUED, maxLimit);
    }

    private static List<WorkSpecEntry> rows(SqlDatabase db, String sql, Object... values) {
        SqlStatement statement = db.prepare(sql);
        try {
            for (int i = 0; i < values.length; i++) {
                statement.bindValue(i + 1, values[i]);
            }
            List<WorkSpecEntry> entries = new ArrayList<>();
            while (statement.step()) {
                entries.add(WorkSpecEntry.read(statement));
            }
            return entries;
        } finally {
            statement.close();
        }
    }
}

package ru.caldezo.chat.internal;

/**
 * One row of the work database (table workspec): a work's id, its worker class, its state
 * ({@link #ENQUEUED} ... {@link #CANCELLED}), when a scheduler was last asked to run it (-1: not
 * yet), when it was enqueued, and how many content-URI triggers it waits for.
 */
public final class WorkSpecEntry {
    public static final int ENQUEUED = 0;
    public static final int RUNNING = 1;
    public static final int SUCCEEDED = 2;
    public static final int FAILED = 3;
    public static final int BLOCKED = 4;
    public static final int CANCELLED = 5;

    public final String id;
    public final String workerClassName;
    public final int state;
    public final long scheduleRequestedAt;
    public final long lastEnqueueTime;
    public final int contentUriTriggerCount;

    public WorkSpecEntry(String id, String workerClassName, int state, long scheduleRequestedAt, long lastEnqueueTime,
            int contentUriTriggerCount) {
        this.id = id;
        this.workerClassName = workerClassName;
        this.state = state;
        this.scheduleRequestedAt = scheduleRequestedAt;
        this.lastEnqueueTime = lastEnqueueTime;
        this.contentUriTriggerCount = contentUriTriggerCount;
    }

    /** The entry of the current row of statement (a SELECT * FROM workspec). */
    static WorkSpecEntry read(SqlStatement row) {
        String[] names = row.getColumnNames();
        java.util.List<String> columns = java.util.Arrays.asList(names);
        return new WorkSpecEntry(
                row.getText(columns.indexOf("id")),
                row.getText(columns.indexOf("worker_class_name")),
                row.getInt(columns.indexOf("state")),
                row.getLong(columns.indexOf("schedule_requested_at")),
                row.getLong(columns.indexOf("last_enqueue_time")),
                row.getInt(columns.indexOf("content_uri_trigger_count")));
    }

    @Override
    public String toString() {
        return "WorkSpecEntry{" + id + ", " + workerClassName + ", state=" + state + '}';
    }
}

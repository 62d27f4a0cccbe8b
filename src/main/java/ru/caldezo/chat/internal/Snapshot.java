package ru.caldezo.chat.internal;

/**
 * A view of snapshot state. The runtime keeps one global snapshot ({@link RootSnapshot}): state
 * objects have a single record and a write is seen by everyone at once.
 */
public abstract class Snapshot {
    private final long id;
    private boolean disposed;

    protected Snapshot(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    /** Makes this snapshot current on this thread and returns the one that was current before. */
    public Snapshot makeCurrent() {
        Snapshot previous = Snapshots.threadSnapshot.get();
        Snapshots.threadSnapshot.set(this);
        return previous;
    }

    /** Makes {@code previous} (as returned by {@link #makeCurrent()}) current again. */
    public static void restoreCurrent(Snapshot previous) {
        if (previous == null) {
            Snapshots.threadSnapshot.remove();
        } else {
            Snapshots.threadSnapshot.set(previous);
        }
    }

    public void dispose() {
        disposed = true;
    }

    public boolean isDisposed() {
        return disposed;
    }
}

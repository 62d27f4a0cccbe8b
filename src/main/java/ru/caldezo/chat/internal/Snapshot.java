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

    /**
     * A snapshot nested in this one that sees the same state and reports every state object read
     * while it is current to {@code readObserver} (a one-argument function), then to this
     * snapshot's own observer.
     */
    public Snapshot takeNested(Object readObserver) {
        return new Nested(this, readObserver);
    }

    /** Tells this snapshot's read observers (innermost first) that {@code state} was read. */
    void notifyRead(Object state) {
    }

    /** A snapshot taken by {@link #takeNested}. */
    static final class Nested extends Snapshot {
        private final Snapshot parent;
        private final Object readObserver;

        Nested(Snapshot parent, Object readObserver) {
            super(parent.getId());
            this.parent = parent;
            this.readObserver = readObserver;
        }

        @Override
        void notifyRead(Object state) {
            if (isDisposed()) {
                return;
            }
            if (readObserver instanceof kotlin.jvm.functions.Function1) {
                ((kotlin.jvm.functions.Function1) readObserver).invoke(state);
            }
            parent.notifyRead(state);
        }
    }

    public void dispose() {
        disposed = true;
    }

    public boolean isDisposed() {
        return disposed;
    }
}

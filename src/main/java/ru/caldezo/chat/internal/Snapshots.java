package ru.caldezo.chat.internal;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Access to state records. State objects keep one record in the global snapshot, so reads and writes
 * go to the head record; what this adds is observation: a read inside a composition is reported to
 * the composing thread's read observer, and every write to the registered write observers.
 */
public final class Snapshots {
    /** Lock taken around writes to state records. */
    public static final Object lock = new Object();

    static final RootSnapshot root = new RootSnapshot();
    static final ThreadLocal<Snapshot> threadSnapshot = new ThreadLocal<>();
    private static final ThreadLocal<ReadObserver> readObserver = new ThreadLocal<>();
    private static final CopyOnWriteArrayList<WriteObserver> writeObservers = new CopyOnWriteArrayList<>();

    /** Told about every state object read on the thread it was installed on. */
    public interface ReadObserver {
        void onRead(Object state);
    }

    /** Told about every state object written. */
    public interface WriteObserver {
        void onWrite(Object state);
    }

    private Snapshots() {
    }

    public static Snapshot currentSnapshot() {
        Snapshot snapshot = threadSnapshot.get();
        return snapshot != null ? snapshot : root;
    }

    /** The current record, without reporting a read. */
    public static TimedQueueNode current(TimedQueueNode record) {
        return record;
    }

    /** The current record of {@code owner}, reporting the read. */
    public static TimedQueueNode readable(TimedQueueNode record, Object owner) {
        notifyRead(owner);
        return record;
    }

    /** The record a write in {@code snapshot} goes to. */
    public static TimedQueueNode writableRecord(TimedQueueNode record, Object owner, Snapshot snapshot) {
        return record;
    }

    public static void notifyRead(Object owner) {
        Snapshot snapshot = threadSnapshot.get();
        if (snapshot != null) {
            snapshot.notifyRead(owner);
        }
        ReadObserver observer = readObserver.get();
        if (observer != null) {
            observer.onRead(owner);
        }
    }

    public static void notifyWrite(Snapshot snapshot, Object owner) {
        for (WriteObserver observer : writeObservers) {
            observer.onWrite(owner);
        }
    }

    /** Installs {@code observer} for reads on this thread and returns the previous one. */
    public static ReadObserver setReadObserver(ReadObserver observer) {
        ReadObserver previous = readObserver.get();
        if (observer == null) {
            readObserver.remove();
        } else {
            readObserver.set(observer);
        }
        return previous;
    }

    public static void addWriteObserver(WriteObserver observer) {
        writeObservers.addIfAbsent(observer);
    }

    public static void removeWriteObserver(WriteObserver observer) {
        writeObservers.remove(observer);
    }
}

/*
 * A mutable Map whose contents live in snapshot-versioned records holding immutable
 * PersistentMaps. Reads resolve a record from head and query its map. put, putAll and remove copy
 * the current map through a builder and skip writing when the result equals the old map; otherwise
 * they take a writable record under Snapshots.lock and install the new map with trySetValue,
 * retrying when another write got there first. clear writes the empty map without that check.
 * entrySet, keySet and values return three MapView objects created once in the constructor.
 */
package ru.caldezo.chat.internal;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class SnapshotStateMapImpl implements SnapshotStateObject, Map, MutableMapMarker {
    /**
     * Newest record of the chain; prependRecord replaces it, and every read and write starts from
     * it.
     */
    public MapStateRecord head;

    public final MapView entriesView;

    public final MapView keysView;

    public final MapView valuesView;

    public SnapshotStateMapImpl() {
        PersistentMap snapshot = PersistentMap.EMPTY;
        Snapshot current = Snapshots.currentSnapshot();
        // The first record carries the current snapshot id; inside a non-root snapshot a second
        // record with id 1 and the same empty map is chained after it.
        MapStateRecord record = new MapStateRecord(current.getId(), snapshot);
        if (!(current instanceof RootSnapshot)) {
            record.next = new MapStateRecord(1L, snapshot);
        }
        this.head = record;
        // Codes 0, 1 and 2 give the entry, key and value views, which every later call of
        // entrySet, keySet and values reuses.
        this.entriesView = new MapView(this, 0);
        this.keysView = new MapView(this, 1);
        this.valuesView = new MapView(this, 2);
    }

    /**
     * Compare-and-set on the modification count under MapLocks.sync: for example, a caller that
     * read count 4 and finds 4 installs its map and leaves 5, while finding 5 means another write
     * landed first, so it gets false and rebuilds.
     */
    public static final boolean trySetValue(SnapshotStateMapImpl snapshotStateMap, MapStateRecord record, int i, PersistentMap persistentMap) {
        boolean z;
        synchronized (MapLocks.sync) {
            int i2 = record.modification;
            if (i2 == i) {
                record.map = persistentMap;
                record.modification = i2 + 1;
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final TimedQueueNode getFirstRecord() {
        return this.head;
    }

    @Override
    public final void prependRecord(TimedQueueNode timedQueueNode) {
        timedQueueNode.getClass();
        this.head = (MapStateRecord) timedQueueNode;
    }

    @Override
    public final void clear() {
        MapStateRecord head = this.head;
        head.getClass();
        MapStateRecord record = (MapStateRecord) Snapshots.current(head);
        PersistentMap emptyMap = PersistentMap.EMPTY;
        // The test is by reference, so a map that is empty but not the EMPTY instance still causes
        // a write.
        if (emptyMap != record.map) {
            MapStateRecord head2 = this.head;
            head2.getClass();
            Snapshot writeSnapshot;
            synchronized (Snapshots.lock) {
                writeSnapshot = Snapshots.currentSnapshot();
                MapStateRecord writable = (MapStateRecord) Snapshots.writableRecord(head2, this, writeSnapshot);
                // Unlike put, clear does not compare counts; it overwrites the writable record and
                // bumps the count, so a concurrent put holding the old count fails and retries.
                synchronized (MapLocks.sync) {
                    writable.map = emptyMap;
                    writable.modification++;
                }
            }
            Snapshots.notifyWrite(writeSnapshot, this);
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        return currentState().map.containsKey(obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        return currentState().map.containsValue(obj);
    }

    /**
     * Returns the record readable by the calling snapshot; containsKey, containsValue, get,
     * isEmpty and size read through it, while put, putAll, remove, clear and toString use
     * Snapshots.current instead.
     */
    public final MapStateRecord currentState() {
        MapStateRecord record = this.head;
        record.getClass();
        return (MapStateRecord) Snapshots.readable(record, this);
    }

    @Override
    public final Set entrySet() {
        return this.entriesView;
    }

    @Override
    public final Object get(Object obj) {
        return this.currentState().map.get(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.currentState().map.isEmpty();
    }

    @Override
    public final Set keySet() {
        return this.keysView;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        PersistentMap snapshot;
        Object put;
        boolean trySetValue;
        do {
            int i;
            // Map and count are read together under MapLocks.sync, so the count belongs to the map
            // the builder starts from.
            synchronized (MapLocks.sync) {
                MapStateRecord record = this.head;
                record.getClass();
                MapStateRecord readRecord = (MapStateRecord) Snapshots.current(record);
                snapshot = readRecord.map;
                i = readRecord.modification;
            }
            snapshot.getClass();
            PersistentMapBuilder builder = snapshot.builder();
            put = builder.put(obj, obj2);
            PersistentMap build = builder.build();
            // Putting a value equal to the one already stored leaves an equal map, so the previous
            // value is returned with no write and no notification.
            if (Intrinsics.areEqual(build, snapshot)) {
                return put;
            }
            MapStateRecord head2 = this.head;
            head2.getClass();
            Snapshot writeSnapshot;
            synchronized (Snapshots.lock) {
                writeSnapshot = Snapshots.currentSnapshot();
                MapStateRecord writable = (MapStateRecord) Snapshots.writableRecord(head2, this, writeSnapshot);
                // If another write bumped the count since the read, trySetValue fails; notifyWrite
                // still runs for that attempt, then the loop rereads and rebuilds from the newer
                // map.
                trySetValue = trySetValue(this, writable, i, build);
            }
            Snapshots.notifyWrite(writeSnapshot, this);
        } while (!trySetValue);
        return put;
    }

    @Override
    public final void putAll(Map map) {
        PersistentMap snapshot;
        int i;
        boolean z;
        do {
            synchronized (MapLocks.sync) {
                MapStateRecord record = this.head;
                record.getClass();
                MapStateRecord readRecord = (MapStateRecord) Snapshots.current(record);
                snapshot = readRecord.map;
                i = readRecord.modification;
            }
            snapshot.getClass();
            PersistentMapBuilder builder = snapshot.builder();
            builder.putAll(map);
            PersistentMap build = builder.build();
            if (Intrinsics.areEqual(build, snapshot)) {
                return;
            }
            MapStateRecord head2 = this.head;
            head2.getClass();
            Snapshot writeSnapshot;
            synchronized (Snapshots.lock) {
                writeSnapshot = Snapshots.currentSnapshot();
                MapStateRecord writable = (MapStateRecord) Snapshots.writableRecord(head2, this, writeSnapshot);
                z = trySetValue(this, writable, i, build);
            }
            Snapshots.notifyWrite(writeSnapshot, this);
        } while (!z);
    }

    @Override
    public final Object remove(Object obj) {
        PersistentMap snapshot;
        Object remove;
        int i;
        boolean z;
        do {
            synchronized (MapLocks.sync) {
                MapStateRecord record = this.head;
                record.getClass();
                MapStateRecord readRecord = (MapStateRecord) Snapshots.current(record);
                snapshot = readRecord.map;
                i = readRecord.modification;
            }
            snapshot.getClass();
            PersistentMapBuilder builder = snapshot.builder();
            remove = builder.remove(obj);
            PersistentMap build = builder.build();

            // Removing an absent key leaves the map equal, so the loop ends without writing.
            if (Intrinsics.areEqual(build, snapshot)) {
                break;
            }

            MapStateRecord head2 = this.head;
            head2.getClass();

            Snapshot writeSnapshot;
            synchronized (Snapshots.lock) {
                writeSnapshot = Snapshots.currentSnapshot();
                MapStateRecord writable = (MapStateRecord) Snapshots.writableRecord(head2, this, writeSnapshot);
                z = trySetValue(this, writable, i, build);
            }
            Snapshots.notifyWrite(writeSnapshot, this);
        } while (!z);
        return remove;
    }

    @Override
    public final int size() {
        PersistentMap snapshot = this.currentState().map;
        snapshot.getClass();
        return snapshot.size();
    }

    @Override
    public final String toString() {
        MapStateRecord record = this.head;
        record.getClass();
        // Reads through Snapshots.current, and since this class does not override hashCode, the
        // suffix is the identity hash.
        return "SnapshotStateMap(value=" + ((MapStateRecord) Snapshots.current(record)).map + ")@" + hashCode();
    }

    @Override
    public final Collection values() {
        return this.valuesView;
    }
}

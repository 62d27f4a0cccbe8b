package ru.caldezo.chat.internal;

/** State record of a {@link SnapshotStateMapImpl}: the map and its modification count. */
public final class MapStateRecord extends TimedQueueNode {
    public PersistentMap map;
    public int modification;

    public MapStateRecord(long snapshotId, PersistentMap map) {
        super(snapshotId);
        this.map = map;
    }
}

package ru.caldezo.chat.internal;

/**
 * A receipt printer device record: its id, the label it is shown and sorted by, and the position
 * (sortIndex) it was given in the device list.
 */
public final class ItemRecord {
    public final String id;
    public final String label;
    public final int sortIndex;

    public ItemRecord(String id, String label, int sortIndex) {
        this.id = id;
        this.label = label;
        this.sortIndex = sortIndex;
    }

    @Override
    public String toString() {
        return "ItemRecord(id=" + id + ", label=" + label + ", sortIndex=" + sortIndex + ")";
    }
}

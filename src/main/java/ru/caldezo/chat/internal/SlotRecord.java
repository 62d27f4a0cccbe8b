package ru.caldezo.chat.internal;

/** A bookable slot as the backend reports it: id (null when it has none) and name. */
public final class SlotRecord {
    public final Long id;
    public final String name;

    public SlotRecord(Long id, String name) {
        this.id = id;
        this.name = name;
    }
}

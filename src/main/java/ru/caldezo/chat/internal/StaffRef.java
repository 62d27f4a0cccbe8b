package ru.caldezo.chat.internal;

/** A staff member an event can be moved to: id and short name. */
public final class StaffRef {
    public final long id;
    public final String name;

    public StaffRef(long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StaffRef && ((StaffRef) other).id == id && java.util.Objects.equals(((StaffRef) other).name, name);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id) * 31 + java.util.Objects.hashCode(name);
    }
}

package ru.caldezo.chat.internal;

/**
 * An id with its name (id, name), read and written by IdNameSerializer. The id is text, as
 * IdSerializer reads it (a JSON string or number). Both default to null.
 */
@Serializable2
public final class IdName {
    public final String id;
    public final String name;

    /** seen has bit 1 for id and 2 for name. */
    public IdName(int seen, String id, String name) {
        this.id = (seen & 1) == 0 ? null : id;
        this.name = (seen & 2) == 0 ? null : name;
    }
}

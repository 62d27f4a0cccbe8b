package ru.caldezo.chat.internal;

import java.util.HashMap;

/**
 * A mutable map from int keys to values (a MutableIntObjectMap): b reads a key, i writes it.
 */
public final class hz3 {
    private final HashMap<Integer, Object> entries = new HashMap<>();

    /** The value stored for key, or null. */
    public Object b(int key) {
        return this.entries.get(key);
    }

    /** Stores value for key, replacing any earlier one. */
    public void i(int key, Object value) {
        this.entries.put(key, value);
    }
}

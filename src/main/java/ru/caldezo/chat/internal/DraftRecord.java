package ru.caldezo.chat.internal;

import java.util.LinkedHashMap;

/**
 * The receiver that StoreOperation's draft opcodes describe a node through: a set of named
 * properties (text, count, title, progress), each written by {@link DraftFields} and read back
 * by name.
 */
public final class DraftRecord {
    public final LinkedHashMap<String, Object> properties = new LinkedHashMap<>();

    public void set(String name, Object value) {
        properties.put(name, value);
    }

    public Object get(String name) {
        return properties.get(name);
    }
}

package ru.caldezo.chat.internal;

import java.util.Map;
import java.util.Objects;

/**
 * Map.Entry base: subclasses give the key and value; equality and hash follow the Map.Entry
 * contract, and setValue throws unless overridden.
 */
public abstract class AbstractMapEntry implements Map.Entry {

    /** The argument is the marker the decompiled subclass constructors pass; it holds no data. */
    protected AbstractMapEntry(int marker) {
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) o;
        return Objects.equals(getKey(), other.getKey()) && Objects.equals(getValue(), other.getValue());
    }

    @Override
    public int hashCode() {
        Object key = getKey();
        Object value = getValue();
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}

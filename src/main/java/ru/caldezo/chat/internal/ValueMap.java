package ru.caldezo.chat.internal;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

/**
 * Compact map keeping keys and values in two parallel arrays, looked up by scanning. Removing an
 * entry moves the last entry into its slot, so indices of other entries can change. Past
 * {@link #MAX_COMPACT} entries the contents move into a {@link LinkedHashMap} that
 * {@link #backingMap()} then returns and all operations go to.
 */
public final class ValueMap extends AbstractMap {
    /** Marker for "no entry", distinct from every stored value. */
    public static final Object INSTANCE = new Object();

    static final int MAX_COMPACT = 64;

    private Object[] keys = new Object[4];
    private Object[] values = new Object[4];
    private int size;
    private Map delegate;

    public ValueMap() {
    }

    /** The map all operations go to once the compact arrays were given up, else null. */
    public Map backingMap() {
        return delegate;
    }

    public Object[] keyArray() {
        return keys;
    }

    public Object[] valueArray() {
        return values;
    }

    /** Slot of the key in the arrays, or -1. */
    public int indexOf(Object key) {
        if (delegate != null) {
            return -1;
        }
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int size() {
        return delegate != null ? delegate.size() : size;
    }

    @Override
    public boolean containsKey(Object key) {
        return delegate != null ? delegate.containsKey(key) : indexOf(key) != -1;
    }

    @Override
    public Object get(Object key) {
        Object value = lookup(key);
        return value == INSTANCE ? null : value;
    }

    private Object lookup(Object key) {
        if (delegate != null) {
            return delegate.containsKey(key) ? delegate.get(key) : INSTANCE;
        }
        int index = indexOf(key);
        return index == -1 ? INSTANCE : values[index];
    }

    @Override
    public Object put(Object key, Object value) {
        if (delegate != null) {
            return delegate.put(key, value);
        }
        int index = indexOf(key);
        if (index != -1) {
            Object previous = values[index];
            values[index] = value;
            return previous;
        }
        if (size == MAX_COMPACT) {
            LinkedHashMap moved = new LinkedHashMap();
            for (int i = 0; i < size; i++) {
                moved.put(keys[i], values[i]);
            }
            moved.put(key, value);
            delegate = moved;
            keys = new Object[0];
            values = new Object[0];
            size = 0;
            return null;
        }
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        keys[size] = key;
        values[size] = value;
        size++;
        return null;
    }

    @Override
    public Object remove(Object key) {
        if (delegate != null) {
            return delegate.remove(key);
        }
        int index = indexOf(key);
        if (index == -1) {
            return null;
        }
        Object previous = values[index];
        removeAt(index);
        return previous;
    }

    private void removeAt(int index) {
        int last = size - 1;
        keys[index] = keys[last];
        values[index] = values[last];
        keys[last] = null;
        values[last] = null;
        size = last;
    }

    @Override
    public void clear() {
        if (delegate != null) {
            delegate.clear();
            return;
        }
        Arrays.fill(keys, 0, size, null);
        Arrays.fill(values, 0, size, null);
        size = 0;
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                if (delegate != null) {
                    return delegate.entrySet().iterator();
                }
                return new Iterator() {
                    private int next;
                    private int current = -1;

                    @Override
                    public boolean hasNext() {
                        return next < size;
                    }

                    @Override
                    public Object next() {
                        if (next >= size) {
                            throw new NoSuchElementException();
                        }
                        current = next++;
                        final int slot = current;
                        return new SimpleEntry(keys[slot], values[slot]) {
                            @Override
                            public Object setValue(Object value) {
                                super.setValue(value);
                                return put(getKey(), value);
                            }
                        };
                    }

                    @Override
                    public void remove() {
                        if (current == -1) {
                            throw new IllegalStateException();
                        }
                        removeAt(current);
                        // The last entry moved into this slot; visit it next.
                        next = current;
                        current = -1;
                    }
                };
            }

            @Override
            public int size() {
                return ValueMap.this.size();
            }
        };
    }
}

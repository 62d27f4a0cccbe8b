package ru.caldezo.chat.internal;

import java.util.Arrays;
import java.util.Objects;

/**
 * Map from keys to float values in two parallel arrays; {@code values[indexOf(key)]} reads the
 * value of a key.
 */
public final class FloatMapByKey {
    public Object[] keys = new Object[8];
    public float[] values = new float[8];
    public int size;

    /** Slot of the key, or -1. */
    public int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public void put(Object key, float value) {
        int index = indexOf(key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        keys[size] = key;
        values[size] = value;
        size++;
    }
}

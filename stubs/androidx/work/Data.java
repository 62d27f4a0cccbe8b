package androidx.work;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for androidx.work.Data (work-runtime): the immutable key-value input and progress of a
 * work. Values are strings, numbers, booleans or arrays of them, as in the library.
 */
public class Data {
    public static final Data EMPTY = new Data(Collections.<String, Object>emptyMap());

    private final Map<String, Object> values;

    public Data(Map<String, ?> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<String, Object>(values));
    }

    /** The string stored under key, or null when there is none or it is not a string. */
    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    /** The long stored under key, or defaultValue when there is none or it is not a long. */
    public long getLong(String key, long defaultValue) {
        Object value = values.get(key);
        return value instanceof Long ? (Long) value : defaultValue;
    }

    public boolean hasKeyWithValueOfType(String key, Class<?> type) {
        Object value = values.get(key);
        return value != null && type.isAssignableFrom(value.getClass());
    }

    public Map<String, Object> getKeyValueMap() {
        return values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Data && values.equals(((Data) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Data " + values;
    }

    /** Collects values for a Data; put checks that the value is of a storable type. */
    public static class Builder {
        protected final Map<String, Object> values;

        public Builder() {
            this(8);
        }

        protected Builder(int expectedSize) {
            values = new LinkedHashMap<>(Math.max(expectedSize, 1) * 2);
        }

        public Builder put(String key, Object value) {
            if (value != null && !isStorable(value)) {
                throw new IllegalArgumentException("Key " + key + " has invalid type " + value.getClass());
            }
            values.put(key, value);
            return this;
        }

        public Data build() {
            return new Data(values);
        }

        private static boolean isStorable(Object value) {
            return value instanceof String || value instanceof Boolean || value instanceof Byte
                || value instanceof Integer || value instanceof Long || value instanceof Float
                || value instanceof Double || value instanceof String[] || value instanceof boolean[]
                || value instanceof byte[] || value instanceof int[] || value instanceof long[]
                || value instanceof float[] || value instanceof double[];
        }
    }
}

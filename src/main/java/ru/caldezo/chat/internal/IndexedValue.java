/*
 * Pairs an int index with any value. Equality needs equal indexes and values that s13.m matches.
 * The hash is 31 times the index plus the value's hash, or plus 0 for null, so index 2 with a null
 * value hashes to 62.
 */
package ru.caldezo.chat.internal;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int i, Object obj) {
        this.index = i;
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedValue)) {
            return false;
        }
        IndexedValue indexedValue = (IndexedValue) obj;
        return this.index == indexedValue.index && s13.m(this.value, indexedValue.value);
    }

    @Override
    public final int hashCode() {
        int iHashCode = Integer.hashCode(this.index) * 31;
        Object obj = this.value;
        return iHashCode + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ')';
    }
}

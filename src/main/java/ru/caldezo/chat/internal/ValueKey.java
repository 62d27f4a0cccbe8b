/*
 * Wraps a SparseBooleanArrayHolder so it can be used as a key. Equality is decided by the holder's
 * own equals.
 */
package ru.caldezo.chat.internal;

import android.util.SparseBooleanArray;

public final class ValueKey {
    public final SparseBooleanArrayHolder key;

    static {
        new SparseBooleanArray();
        Conditions.checkState(!false);
        KeyStrings.fromInt(0);
    }

    public ValueKey(final SparseBooleanArrayHolder key) {
        this.key = key;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ValueKey)) {
            return false;
        }
        final ValueKey valueKey = (ValueKey)o;
        return this.key.equals(valueKey.key);
    }

    @Override
    public final int hashCode() {
        // The hash comes from the holder's selectedItems, not from the holder's own hashCode.
        return this.key.selectedItems.hashCode();
    }
}

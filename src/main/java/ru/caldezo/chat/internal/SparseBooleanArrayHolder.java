/*
 * Wraps an Android SparseBooleanArray so that the holder's equality and hash are exactly those of
 * the wrapped array. The array is stored by reference, so later changes to it also change how the
 * holder compares and hashes.
 */
package ru.caldezo.chat.internal;

import android.util.SparseBooleanArray;

public final class SparseBooleanArrayHolder {
    public final SparseBooleanArray selectedItems;

    public SparseBooleanArrayHolder(SparseBooleanArray sparseBooleanArray) {
        this.selectedItems = sparseBooleanArray;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SparseBooleanArrayHolder)) {
            return false;
        }
        // Equality depends entirely on SparseBooleanArray.equals, and a null array would throw
        // here.
        return this.selectedItems.equals(((SparseBooleanArrayHolder) obj).selectedItems);
    }

    @Override
    public int hashCode() {
        return this.selectedItems.hashCode();
    }
}

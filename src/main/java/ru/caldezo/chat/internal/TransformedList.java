/*
 * List view over a backing list. It reports the backing list's size and emptiness directly, and
 * hands iteration to a MappingListIterator built around the backing iterator at the same index.
 */
package ru.caldezo.chat.internal;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class TransformedList extends AbstractSequentialList implements Serializable {
    public final List list;
    public final Transform transform;

    public TransformedList(List list, Transform transform) {
        list.getClass();
        this.list = list;
        this.transform = transform;
    }

    @Override
    public final boolean isEmpty() {
        return this.list.isEmpty();
    }

    @Override
    public final ListIterator listIterator(int i) {
        List list = this.list;
        return new MappingListIterator(this, list.listIterator(i), 0);
    }

    @Override
    public final void removeRange(int i, int i2) {
        // Removal writes through: clearing the sub-range removes those elements from the backing
        // list itself.
        this.list.subList(i, i2).clear();
    }

    @Override
    public final int size() {
        return this.list.size();
    }
}

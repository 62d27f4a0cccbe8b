/*
 * Wraps a ListIterator so that elements it yields go through transform, which applies the function
 * of the owning list chosen by mode. Position queries go straight to the backing iterator, while
 * add and set always throw UnsupportedOperationException, so no changes can be made through this
 * iterator.
 */
package ru.caldezo.chat.internal;

import java.util.AbstractList;
import java.util.ListIterator;

public final class MappingListIterator extends TransformingIterator implements ListIterator {
    public final AbstractList list;
    public final int mode;

    public MappingListIterator(AbstractList abstractList, ListIterator listIterator, int mode) {
        super(listIterator);
        this.mode = mode;
        this.list = abstractList;
    }

    @Override
    public final Object transform(Object obj) {
        // Mode 0 casts the list to TransformedList; any other mode casts it to
        // TransformedRandomAccessList. A list whose type does not match its mode fails with
        // ClassCastException.
        switch (this.mode) {
            case 0:
                return ((TransformedList) this.list).transform.apply(obj);
            default:
                return ((TransformedRandomAccessList) this.list).transform.apply(obj);
        }
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        // Mapping changes only element values, not positions, so hasPrevious and the index queries
        // are delegated unchanged.
        return ((ListIterator) this.backingIterator).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator) this.backingIterator).nextIndex();
    }

    @Override
    public final Object previous() {
        // The backing element is mapped the same way in both directions.
        return transform(((ListIterator) this.backingIterator).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) this.backingIterator).previousIndex();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}

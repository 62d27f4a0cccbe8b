/*
 * A read-only collection base: every mutator throws UnsupportedOperationException, and subclasses
 * supply membership, iteration, partiality and copyInto. toArray sizes the target array and then
 * lets copyInto fill it from index 0. A subclass may return a backing array, and then it must also
 * override getStartIndex and getEndIndex, which throw by default.
 */
package ru.caldezo.chat.internal;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class IteratingCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public abstract int copyInto(final int offset, final Object[] array);

    @Override
    public final boolean add(final Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(final Collection collection) {
        throw new UnsupportedOperationException();
    }

    public abstract Cursor createCursor();

    public abstract CursorIterator createIterator();

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public abstract boolean contains(final Object p0);

    /**
     * Null means there is no array to slice, so toArray falls back to copyInto.
     */
    public Object[] getBackingArray() {
        return null;
    }

    @Override
    public Iterator iterator() {
        return this.createIterator();
    }

    public int getEndIndex() {
        throw new UnsupportedOperationException();
    }

    public int getStartIndex() {
        throw new UnsupportedOperationException();
    }

    public abstract boolean isPartial();

    @Override
    public final boolean remove(final Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(final Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(final Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Spliterator spliterator() {
        return Spliterators.spliterator(this, 1296);
    }

    @Override
    public final Object[] toArray() {
        return this.toArray(IteratingCollection.EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        // Called only for its null check, so a null argument throws NullPointerException before
        // anything else happens.
        array.getClass();
        final int size = this.size();
        // toArray() passes the shared empty array, so any non-empty collection takes this branch.
        // An empty one gets EMPTY_ARRAY itself back.
        if (array.length < size) {
            final Object[] backingArray = this.getBackingArray();
            if (backingArray != null) {
                // This path returns the slice directly and copyInto is not called.
                return Arrays.copyOfRange(backingArray, this.getStartIndex(), this.getEndIndex(), array.getClass());
            }
            // an empty copy keeps the runtime component type of the given array
            if (array.length != 0) {
                array = Arrays.copyOf(array, 0);
            }
            array = Arrays.copyOf(array, size);
        }
        else if (array.length > size) {
            // Example: size 3 with an array of length 5 sets index 3 to null, and copyInto then
            // fills 0 to 2.
            array[size] = null;
        }
        this.copyInto(0, array);
        return array;
    }
}

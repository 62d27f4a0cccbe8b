/*
 * Iterates over nothing, like an iterator at the start of an empty list. Every move throws
 * NoSuchElementException, and every change throws UnsupportedOperationException.
 */
package ru.caldezo.chat.internal;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** The iterator of an empty sequence or list (kotlin's EmptyIterator): nothing before, nothing after. */
public enum EmptyIterator implements ListIterator<Object> {
    /**
     * The single enum constant makes this one shared, stateless instance.
     */
    INSTANCE;

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public boolean hasPrevious() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }

    @Override
    public Object previous() {
        throw new NoSuchElementException();
    }

    @Override
    public int nextIndex() {
        // At the start of a list the next index is 0 and the previous index is -1, as ListIterator
        // defines for an empty list.
        return 0;
    }

    @Override
    public int previousIndex() {
        return -1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

package ru.caldezo.chat.internal;

import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * The list iterator of a snapshot state list: it reads and writes through the list itself (so each
 * read is a state read), and fails when the list's size changed by other means while iterating.
 */
public class StateListIterator implements ListIterator {
    private final List list;
    private int index;
    private int last = -1;
    private int expectedSize;

    /** An iterator over {@code list} positioned before {@code index}. */
    public StateListIterator(List list, int index) {
        this.list = list;
        this.index = index;
        this.expectedSize = list.size();
    }

    private void check() {
        if (list.size() != expectedSize) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        check();
        if (index >= list.size()) {
            throw new NoSuchElementException();
        }
        last = index;
        return list.get(index++);
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Object previous() {
        check();
        if (index <= 0) {
            throw new NoSuchElementException();
        }
        last = --index;
        return list.get(index);
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void remove() {
        check();
        if (last < 0) {
            throw new IllegalStateException();
        }
        list.remove(last);
        index = last;
        last = -1;
        expectedSize = list.size();
    }

    @Override
    public void set(Object element) {
        check();
        if (last < 0) {
            throw new IllegalStateException();
        }
        list.set(last, element);
    }

    @Override
    public void add(Object element) {
        check();
        list.add(index++, element);
        last = -1;
        expectedSize = list.size();
    }
}

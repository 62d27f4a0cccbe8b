package ru.caldezo.chat.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator base whose subclass computes one element at a time in {@link #computeNext()}: it stores
 * the element in {@code next} and sets {@code state} to 1, or sets {@code state} to 2 at the end.
 * State 0 means the next element has not been computed yet.
 */
public abstract class AbstractIterator<T> implements Iterator<T> {
    protected int state;
    protected T next;

    protected abstract void computeNext();

    @Override
    public boolean hasNext() {
        if (state == 0) {
            computeNext();
            if (state == 0) {
                throw new IllegalStateException("computeNext() set no state");
            }
        }
        return state == 1;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = 0;
        T value = next;
        next = null;
        return value;
    }
}

package ru.caldezo.chat.internal;

import java.util.Iterator;

/**
 * Iterator that gives each element of a backing iterator through {@link #transform(Object)};
 * removal goes to the backing iterator.
 */
public abstract class TransformingIterator implements Iterator {
    public final Iterator backingIterator;

    protected TransformingIterator(Iterator backingIterator) {
        backingIterator.getClass();
        this.backingIterator = backingIterator;
    }

    public abstract Object transform(Object obj);

    @Override
    public final boolean hasNext() {
        return backingIterator.hasNext();
    }

    @Override
    public final Object next() {
        return transform(backingIterator.next());
    }

    @Override
    public final void remove() {
        backingIterator.remove();
    }
}

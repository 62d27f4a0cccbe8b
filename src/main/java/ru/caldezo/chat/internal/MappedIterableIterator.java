package ru.caldezo.chat.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * One pass over a {@link MappedIterable}: gives the source elements whose predicate result (the
 * iterable's {@code transform}) equals the iterable's {@code reversed} flag, looked up lazily.
 */
public final class MappedIterableIterator implements Iterator {
    private final Iterator iterator;
    private final boolean sendWhen;
    private final Callback0 predicate;
    // -1 = not looked up yet, 0 = no more elements, 1 = nextItem holds the next element.
    private int nextState = -1;
    private Object nextItem;

    public MappedIterableIterator(MappedIterable iterable) {
        this.iterator = iterable.source.iterator();
        this.sendWhen = iterable.reversed;
        this.predicate = iterable.transform;
    }

    private void calcNext() {
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (((Boolean) predicate.invoke(item)).booleanValue() == sendWhen) {
                nextItem = item;
                nextState = 1;
                return;
            }
        }
        nextState = 0;
    }

    @Override
    public boolean hasNext() {
        if (nextState == -1) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object result = nextItem;
        nextItem = null;
        nextState = -1;
        return result;
    }
}

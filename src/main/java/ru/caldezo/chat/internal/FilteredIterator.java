/*
 * Lazy look-ahead iterator. hasNext pulls source elements until one passes the filter and caches
 * it, and next hands out that cached element. As a result, each source element is pulled and
 * tested once.
 */
package ru.caldezo.chat.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks a FilteredSequence: finds the next matching element ahead of next(). */
public final class FilteredIterator implements Iterator<Object> {
    private final FilteredSequence sequence;
    private final Iterator<?> source;
    private boolean ready;
    private Object nextItem;

    public FilteredIterator(FilteredSequence sequence) {
        this.sequence = sequence;
        this.source = sequence.source.iterator();
    }

    @Override
    public boolean hasNext() {
        // Skips rejected elements. Once ready is set, further hasNext calls return at once without
        // touching the source.
        while (!ready && source.hasNext()) {
            Object item = source.next();
            // Boolean.TRUE.equals counts a null or non-Boolean result as false, so with sendWhen
            // false such an element is kept.
            if (Boolean.TRUE.equals(sequence.predicate.invoke(item)) == sequence.sendWhen) {
                nextItem = item;
                ready = true;
            }
        }
        return ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Clearing ready makes the next hasNext fetch a new element. Nulling nextItem drops the
        // reference to the element just returned.
        ready = false;
        Object item = nextItem;
        nextItem = null;
        return item;
    }
}

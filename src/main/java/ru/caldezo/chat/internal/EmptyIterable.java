/*
 * A stateless empty sequence: drop and take return the shared EMPTY instance whatever the count,
 * and iteration uses EmptyIterator.INSTANCE.
 */
package ru.caldezo.chat.internal;

import java.util.Iterator;

public final class EmptyIterable implements SliceableSequence, ElementSequence {
    public static final EmptyIterable EMPTY = new EmptyIterable();

    @Override
    public final SliceableSequence drop(int size) {
        return EMPTY;
    }

    @Override
    public final SliceableSequence take(int i) {
        return EMPTY;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}

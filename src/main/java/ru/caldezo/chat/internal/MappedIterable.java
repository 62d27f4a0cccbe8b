/*
 * Sequence that wraps a source sequence with a reversed flag and a transform callback. Nothing is
 * computed until iteration, and each iterator call returns a fresh MappedIterableIterator over
 * this object.
 */
package ru.caldezo.chat.internal;

import java.util.Iterator;

public final class MappedIterable implements ItemSequence {
    public final ItemSequence source;

    public final boolean reversed;

    public final Callback0 transform;

    public MappedIterable(ItemSequence sequence, boolean reversed, Callback0 transform) {
        this.source = sequence;
        this.reversed = reversed;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        return new MappedIterableIterator(this);
    }
}

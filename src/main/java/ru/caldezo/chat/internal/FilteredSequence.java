package ru.caldezo.chat.internal;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * The elements of a sequence for which the predicate gives sendWhen (Kotlin's filter when true,
 * filterNot when false).
 */
public final class FilteredSequence implements Sequence<Object> {
    public final Sequence<?> source;
    public final boolean sendWhen;
    public final Callback0 predicate;

    public FilteredSequence(Sequence<?> source, boolean sendWhen, Callback0 predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator<Object> iterator() {
        return new FilteredIterator(this);
    }
}

package ru.caldezo.chat.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's withIndex(): the values of the iterators that {@code iteratorFactory} makes, each as an
 * {@link IndexedValue} with its position (0, 1, ...). Kind 0 is the only form the lists build.
 */
public final class IndexingSequence implements Iterable<IndexedValue> {
    public final int kind;
    public final Function0<Object> iteratorFactory;

    public IndexingSequence(int kind, Function0<Object> iteratorFactory) {
        if (kind != 0) {
            throw new IllegalArgumentException("Unknown IndexingSequence kind " + kind);
        }
        this.kind = kind;
        this.iteratorFactory = iteratorFactory;
    }

    @Override
    public Iterator<IndexedValue> iterator() {
        Iterator source = (Iterator) iteratorFactory.invoke();
        return new Iterator<IndexedValue>() {
            private int index;

            @Override
            public boolean hasNext() {
                return source.hasNext();
            }

            @Override
            public IndexedValue next() {
                if (!source.hasNext()) {
                    throw new NoSuchElementException();
                }
                return new IndexedValue(index++, source.next());
            }
        };
    }
}

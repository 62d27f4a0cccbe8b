package ru.caldezo.chat.internal;

import java.util.Collection;
import java.util.Iterator;

/**
 * kotlinx.serialization's CollectionLikeSerializer under the app's name: a real collection
 * KSerializer over one element serializer, whose size and iteration its subclasses give. The
 * library's own constructor for this class is Kotlin-synthetic (not callable from Java), so this
 * class extends the library's public CollectionSerializer; the library reads and writes the list.
 */
public abstract class CollectionAdapterBase<E, C extends Collection<? extends E>, B>
        extends kotlinx.serialization.internal.CollectionSerializer<E, C, B> {

    /** The second argument is Kotlin's constructor marker, always null. */
    protected CollectionAdapterBase(kotlinx.serialization.KSerializer<E> elementSerializer, Object marker) {
        super(elementSerializer);
    }

    public abstract Iterator<E> iterator(C collection);

    public abstract int size(C collection);

    @Override
    protected final int collectionSize(C collection) {
        return size(collection);
    }

    @Override
    protected final Iterator<E> collectionIterator(C collection) {
        return iterator(collection);
    }
}

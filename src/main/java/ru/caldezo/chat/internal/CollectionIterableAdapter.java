/*
 * Base adapter for Collection-backed types that takes iteration and size straight from the
 * collection, passing the element serializer and a null second argument to CollectionAdapterBase.
 */
package ru.caldezo.chat.internal;

import java.util.Collection;
import java.util.Iterator;

public abstract class CollectionIterableAdapter<E, C extends Collection<? extends E>, B> extends CollectionAdapterBase<E, C, B> {
    public CollectionIterableAdapter(Serializer elementSerializer) {
        super(elementSerializer, null);
    }

    @Override
    public Iterator<E> iterator(C collection) {
        return (Iterator<E>) collection.iterator();
    }

    @Override
    public int size(C collection) {
        return collection.size();
    }
}

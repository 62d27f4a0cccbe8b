package ru.caldezo.chat.internal;

import java.util.AbstractList;

/**
 * Read-only random-access list base: subclasses give get and size; every mutator throws.
 * A partial view is one that shows only part of, or is computed from, a larger structure.
 */
public abstract class ImmutableListBase extends AbstractList implements java.util.RandomAccess {

    protected ImmutableListBase() {
    }

    public abstract boolean isPartialView();

    @Override
    public final boolean add(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(int index, Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}

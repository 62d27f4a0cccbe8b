package ru.caldezo.chat.internal;

import java.util.ListIterator;

/**
 * Read-only list iterator base: moves both ways, while add, set and remove always throw.
 */
public abstract class Cursor extends CursorIterator implements ListIterator {

    @Override
    public final void add(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object o) {
        throw new UnsupportedOperationException();
    }
}

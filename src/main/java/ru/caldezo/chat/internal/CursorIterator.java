package ru.caldezo.chat.internal;

import java.util.Iterator;

/**
 * Read-only iterator base: remove always throws.
 */
public abstract class CursorIterator implements Iterator {

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}

package ru.caldezo.chat.internal;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** The empty read-only set (kotlin's emptySet()); raw so that it converts to a Set of any element type. */
public class EmptySetHolder extends AbstractSet {
    public static final EmptySetHolder INSTANCE = new EmptySetHolder();

    protected EmptySetHolder() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}

package ru.caldezo.chat.internal;

import java.util.AbstractList;

/**
 * Read-only list base: subclasses give get and size; equality, hashing, iteration and
 * index lookups come from {@link AbstractList}, and mutators throw.
 */
public abstract class BaseList extends AbstractList {

    /** The argument is the marker the decompiled subclass constructors pass; it holds no data. */
    protected BaseList(int marker) {
    }
}

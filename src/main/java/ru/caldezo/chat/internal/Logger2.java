package ru.caldezo.chat.internal;

import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * A first-in first-out queue, like kotlin.collections.ArrayDeque, whose size callers read as a
 * field (the record buffer of BleHealthRepository). java.util.ArrayDeque holds the elements.
 */
public final class Logger2 {
    private final ArrayDeque<Object> elements = new ArrayDeque<>();
    public int size;

    public boolean isEmpty() {
        return this.size == 0;
    }

    public void addLast(Object element) {
        this.elements.addLast(element);
        this.size = this.elements.size();
    }

    /** Removes and returns the oldest element; throws NoSuchElementException when empty. */
    public Object removeFirst() {
        Object first = this.elements.removeFirst();
        this.size = this.elements.size();
        return first;
    }

    /** The elements, oldest first. */
    public Iterator<Object> iterator() {
        return this.elements.iterator();
    }

    @Override
    public String toString() {
        return this.elements.toString();
    }
}

package ru.caldezo.chat.internal;

/**
 * Default contents: a root and the number of entries under it.
 */
public final class Defaults {
    public final Empty root;
    public final int size;

    public Defaults(Empty root, int size) {
        this.root = root;
        this.size = size;
    }
}

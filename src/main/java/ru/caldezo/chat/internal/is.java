package ru.caldezo.chat.internal;

/**
 * Node of an await-all: holds the handle of its completion registration once set.
 */
public final class is {
    public volatile HandleRef ref;
}

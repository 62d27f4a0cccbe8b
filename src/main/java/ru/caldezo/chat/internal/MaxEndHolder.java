package ru.caldezo.chat.internal;

/** A mutable int cell: the latest end minute of the overlapping appointments laid out so far. */
public final class MaxEndHolder {
    public int value;
}

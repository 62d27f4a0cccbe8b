package ru.caldezo.chat.internal;

/**
 * Target that takes a pair of ints, first then second.
 */
public interface Writer {
    void writeIntPair(int first, int second);
}

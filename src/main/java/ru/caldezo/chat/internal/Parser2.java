package ru.caldezo.chat.internal;

/** A reader of an Input: its length (-1 when unknown) and seeking to a position. */
public interface Parser2 {
    long readLength(Input input);

    void seek(long position);
}

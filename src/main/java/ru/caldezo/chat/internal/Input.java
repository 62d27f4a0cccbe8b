package ru.caldezo.chat.internal;

/** The input a Parser2 reads from; Parser2.readLength gives its length when known. */
public interface Input {
}

package ru.caldezo.chat.internal;

/** One of the roles ChatUtils is passed as; the first-commit lines call nothing on it. */
public interface ResponseDecoder {
}

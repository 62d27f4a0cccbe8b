package ru.caldezo.chat.internal;

/** A value a Mapper passes through as it is. */
public interface ResultValue {
}

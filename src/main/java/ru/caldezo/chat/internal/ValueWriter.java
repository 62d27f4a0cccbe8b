package ru.caldezo.chat.internal;

/**
 * Another name of SerializationStrategy (a real kotlinx.serialization one).
 */
public interface ValueWriter<T> extends SerializationStrategy<T> {
}

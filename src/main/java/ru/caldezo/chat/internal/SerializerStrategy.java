package ru.caldezo.chat.internal;

/**
 * Another name of SerializationStrategy (a real kotlinx.serialization one), under which
 * AuthPreferences hands a serializer to JsonCodec.encode.
 */
public interface SerializerStrategy<T> extends SerializationStrategy<T> {
}

package ru.caldezo.chat.internal;

/**
 * Another name of DeserializationStrategy (a real kotlinx.serialization one), under which
 * AuthPreferences hands a serializer to JsonCodec.decode.
 */
public interface DeserializerStrategy<T> extends DeserializationStrategy<T> {
}

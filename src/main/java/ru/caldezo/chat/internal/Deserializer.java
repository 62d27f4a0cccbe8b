package ru.caldezo.chat.internal;

/**
 * Another name of DeserializationStrategy (a real kotlinx.serialization one).
 */
public interface Deserializer<T> extends DeserializationStrategy<T> {
}

package ru.caldezo.chat.internal;

/**
 * Another name of Serializer (a real kotlinx.serialization KSerializer).
 */
public interface TypeSerializer<T> extends Serializer<T> {
}

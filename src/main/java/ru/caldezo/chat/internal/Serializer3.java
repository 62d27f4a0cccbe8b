package ru.caldezo.chat.internal;

/**
 * Another name of Serializer (a real kotlinx.serialization KSerializer).
 */
public interface Serializer3<T> extends Serializer<T> {
}

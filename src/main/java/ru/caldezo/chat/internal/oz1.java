package ru.caldezo.chat.internal;

/**
 * Another name of Serializer (a real kotlinx.serialization KSerializer).
 */
public interface oz1<T> extends Serializer<T> {
}

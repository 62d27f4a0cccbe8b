package ru.caldezo.chat.internal;

/**
 * Another name of Serializer (a real kotlinx.serialization KSerializer).
 */
public interface n53<T> extends Serializer<T> {
}

package ru.caldezo.chat.internal;

/**
 * Another name of Serializer (a real kotlinx.serialization KSerializer).
 */
public interface r16<T> extends Serializer<T> {
}

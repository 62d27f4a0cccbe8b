package ru.caldezo.chat.internal;

/**
 * Another name of KSerializer2, the interface of the generated serializers.
 */
public interface GeneratedSerializer<T> extends KSerializer2<T> {
}

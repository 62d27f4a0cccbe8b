package ru.caldezo.chat.internal;

/**
 * Another name of Serializer (a real kotlinx.serialization KSerializer), as some companions
 * declare the serializer they hand out.
 */
public interface ModelSerializer<T> extends Serializer<T> {
}

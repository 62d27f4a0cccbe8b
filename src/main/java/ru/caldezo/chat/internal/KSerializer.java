package ru.caldezo.chat.internal;

/**
 * The serializer type under all its names at once, so one serializer object fits every array and
 * parameter the generated serializers use. Built-in and generated serializers implement it.
 */
public interface KSerializer<T> extends Serializer<T>, FieldSerializer<T>, ValueSerializer<T>, Serializer3<T>, n53<T>,
        oz1<T>, r16<T>, TypeSerializer<T>, ValueReader<T>, ValueWriter<T>, Deserializer<T>,
        DeserializerStrategy<T>, SerializerStrategy<T>, ModelSerializer<T>, DataSerializer<T> {
}

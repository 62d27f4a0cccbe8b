package ru.caldezo.chat.internal;

/**
 * The serializer of a Kotlin object (a singleton): kotlinx.serialization's ObjectSerializer, which
 * writes an empty structure and reads back the one instance, under the app's KSerializer name.
 */
public final class SingletonSerializer<T> extends BuiltinSerializer<T> {
    public SingletonSerializer(String serialName, T instance) {
        super(new kotlinx.serialization.internal.ObjectSerializer<>(serialName, instance));
    }
}

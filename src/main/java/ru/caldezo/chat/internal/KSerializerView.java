package ru.caldezo.chat.internal;

/**
 * Any real kotlinx.serialization serializer (a list serializer, say) under the app's KSerializer
 * name, so that generated serializers can hold it in their child arrays; every call goes to it.
 */
public final class KSerializerView<T> extends BuiltinSerializer<T> {
    public KSerializerView(kotlinx.serialization.KSerializer<T> serializer) {
        super(serializer);
    }
}

package ru.caldezo.chat.internal;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The serializer of a JSON array of elements (kotlinx's ListSerializer(element)), e.g. the release
 * notes feed (ChatTaskCoroutine label 1); the real list serializer does the work.
 */
public final class JsonSerializer<T> implements KSerializer<List<T>> {
    private final KSerializer<List<T>> list;

    public JsonSerializer(KSerializer<T> elementSerializer) {
        this.list = BuiltinSerializersKt.ListSerializer(elementSerializer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.list.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, List<T> value) {
        this.list.serialize(encoder, value);
    }

    @Override
    public List<T> deserialize(Decoder decoder) {
        return this.list.deserialize(decoder);
    }
}

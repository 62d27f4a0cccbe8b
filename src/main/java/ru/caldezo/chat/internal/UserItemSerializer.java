/*
 * Converts UserItem to and from any kotlinx.serialization format. The static descriptor fixes
 * index 0 for id and index 1 for status. Deserialize records which elements arrived in a mask that
 * UserItem's mask constructor checks. Serialize always writes id and writes status only when it is
 * non-null or the format asks for defaults.
 */
package ru.caldezo.chat.internal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of UserItem: a JSON object {"id", "status"}; id is required, status is
 * nullable and written only when set (or the format asks for defaults).
 */
public final class UserItemSerializer implements GeneratedSerializer<UserItem> {
    public static final UserItemSerializer INSTANCE = new UserItemSerializer();
    private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        // The element count 2 must equal the number of addElement calls. Their order gives the
        // indices that deserialize and serialize rely on.
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.caldezo.chat.internal.UserItem", INSTANCE, 2);
        descriptor.addElement("id", false);
        // Marked optional (true), so input without status still decodes.
        descriptor.addElement("status", true);
        DESCRIPTOR = descriptor;
    }

    private UserItemSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // The serializers are listed in index order: a plain long for id and a nullable String for
        // status.
        return new KSerializer<?>[]{LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer<?>[0];
    }

    @Override
    public UserItem deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(DESCRIPTOR);
        // If id never arrives, this 0 is discarded, because the mask constructor throws without
        // bit 1.
        long id = 0L;
        String status = null;
        int mask = 0;
        while (true) {
            // Elements are read until DECODE_DONE, in whatever order the input gives them. Input
            // with only id yields mask 1 and a null status.
            int index = input.decodeElementIndex(DESCRIPTOR);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                id = input.decodeLongElement(DESCRIPTOR, 0);
                mask |= 1;
            } else if (index == 1) {
                status = input.decodeNullableSerializableElement(DESCRIPTOR, 1, StringSerializer.INSTANCE, status);
                mask |= 2;
            } else {
                // An unexpected index fails instead of being ignored.
                SerializationErrors.throwUnknownField(index);
            }
        }
        input.endStructure(DESCRIPTOR);
        // When mask is 0 or 2, id is missing and the constructor reports it through
        // throwMissingFields.
        return new UserItem(mask, id, status);
    }

    @Override
    public void serialize(Encoder encoder, UserItem value) {
        CompositeEncoder output = encoder.beginStructure(DESCRIPTOR);
        output.encodeLongElement(DESCRIPTOR, 0, value.id);
        // A null status is left out unless the encoder writes defaults. Reading it back gives null
        // in either case.
        if (output.shouldEncodeElementDefault(DESCRIPTOR, 1) || value.status != null) {
            output.encodeNullableSerializableElement(DESCRIPTOR, 1, StringSerializer.INSTANCE, value.status);
        }
        output.endStructure(DESCRIPTOR);
    }
}

/*
 * Converts UserInfo to and from any kotlinx.serialization format. The descriptor built in the
 * static block names the three elements by index. Deserialize gathers the elements into a presence
 * mask, and UserInfo's mask constructor checks that mask. Serialize writes id every time and
 * writes each name only when it is set or the format wants defaults.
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
 * The generated serializer of UserInfo: a JSON object {"id", "name", "displayName"}; id is
 * required, the names are nullable and written only when set (or the format asks for defaults).
 */
public final class UserInfoSerializer implements GeneratedSerializer<UserInfo> {
    public static final UserInfoSerializer INSTANCE = new UserInfoSerializer();
    private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        // The count 3 must match the addElement calls below. Indices 0, 1 and 2 follow the order
        // of those calls and are the indices used in deserialize and serialize.
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.caldezo.chat.internal.UserInfo", INSTANCE, 3);
        // Passing false makes id required; passing true for the names lets them be missing from
        // the input.
        descriptor.addElement("id", false);
        descriptor.addElement("name", true);
        descriptor.addElement("displayName", true);
        DESCRIPTOR = descriptor;
    }

    private UserInfoSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // One nullable String serializer serves both name and displayName, placed in element index
        // order.
        KSerializer<String> nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer<?>[]{LongSerializer.INSTANCE, nullableString, nullableString};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer<?>[0];
    }

    @Override
    public UserInfo deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(DESCRIPTOR);
        // These defaults stay when an element is absent. The 0 for id never reaches a UserInfo,
        // because the constructor fails without bit 0.
        long id = 0L;
        String name = null;
        String displayName = null;
        int mask = 0;
        while (true) {
            // Elements may come in any order or be missing, so each one sets its own bit. For
            // example, input holding only id and displayName gives mask 1|4 = 5, and name stays
            // null.
            int index = input.decodeElementIndex(DESCRIPTOR);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                id = input.decodeLongElement(DESCRIPTOR, 0);
                mask |= 1;
            } else if (index == 1) {
                name = input.decodeNullableSerializableElement(DESCRIPTOR, 1, StringSerializer.INSTANCE, name);
                mask |= 2;
            } else if (index == 2) {
                displayName = input.decodeNullableSerializableElement(DESCRIPTOR, 2, StringSerializer.INSTANCE, displayName);
                mask |= 4;
            } else {
                // Any index other than 0–2 ends decoding with an error instead of being skipped.
                SerializationErrors.throwUnknownField(index);
            }
        }
        input.endStructure(DESCRIPTOR);
        // The mask goes to UserInfo, which throws through throwMissingFields when bit 0 (id) is
        // clear.
        return new UserInfo(mask, id, name, displayName);
    }

    @Override
    public void serialize(Encoder encoder, UserInfo value) {
        CompositeEncoder output = encoder.beginStructure(DESCRIPTOR);
        // id is required, so it is written without a check.
        output.encodeLongElement(DESCRIPTOR, 0, value.id);
        // When defaults are not encoded, a null name is left out completely, and decoding reads
        // the missing element back as null.
        if (output.shouldEncodeElementDefault(DESCRIPTOR, 1) || value.name != null) {
            output.encodeNullableSerializableElement(DESCRIPTOR, 1, StringSerializer.INSTANCE, value.name);
        }
        if (output.shouldEncodeElementDefault(DESCRIPTOR, 2) || value.displayName != null) {
            output.encodeNullableSerializableElement(DESCRIPTOR, 2, StringSerializer.INSTANCE, value.displayName);
        }
        output.endStructure(DESCRIPTOR);
    }
}

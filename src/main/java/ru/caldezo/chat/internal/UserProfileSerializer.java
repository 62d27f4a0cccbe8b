/*
 * Converts UserProfile to and from any kotlinx.serialization format. Index 0 is the required long
 * id, and indices 1 to 3 are title, subtitle and status. Both directions treat those three strings
 * as one array in index order. Deserialize builds a presence mask for UserProfile's mask
 * constructor, and serialize writes each string only when it is set or the format wants defaults.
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
 * The generated serializer of UserProfile: a JSON object {"id", "title", "subtitle", "status"};
 * id is required, the strings are nullable and written only when set (or the format asks for
 * defaults).
 */
public final class UserProfileSerializer implements GeneratedSerializer<UserProfile> {
    public static final UserProfileSerializer INSTANCE = new UserProfileSerializer();
    private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        // The count 4 must match the four addElement calls. Their order fixes the indices that the
        // loops below map onto the strings array.
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.caldezo.chat.internal.UserProfile", INSTANCE, 4);
        descriptor.addElement("id", false);
        descriptor.addElement("title", true);
        descriptor.addElement("subtitle", true);
        descriptor.addElement("status", true);
        DESCRIPTOR = descriptor;
    }

    private UserProfileSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // One nullable String serializer is reused for title, subtitle and status.
        KSerializer<String> nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer<?>[]{LongSerializer.INSTANCE, nullableString, nullableString, nullableString};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer<?>[0];
    }

    @Override
    public UserProfile deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(DESCRIPTOR);
        long id = 0L;
        // Slot i holds the element with index i + 1, so strings[0] is title and strings[2] is
        // status.
        String[] strings = new String[3];
        int mask = 0;
        while (true) {
            // The loop runs until DECODE_DONE. A missing string keeps its null slot and its bit
            // stays clear.
            int index = input.decodeElementIndex(DESCRIPTOR);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                id = input.decodeLongElement(DESCRIPTOR, 0);
                mask |= 1;
            } else if (index >= 1 && index <= 3) {
                // title, subtitle and status are all nullable strings, kept in index order.
                strings[index - 1] = input.decodeNullableSerializableElement(DESCRIPTOR, index, StringSerializer.INSTANCE, strings[index - 1]);
                // 1 << index gives the constructor's bit layout. For example, status at index 3
                // sets bit 8 and fills strings[2], and title at index 1 sets bit 2.
                mask |= 1 << index;
            } else {
                // Indices outside 0–3 end decoding with an error.
                SerializationErrors.throwUnknownField(index);
            }
        }
        input.endStructure(DESCRIPTOR);
        // The constructor throws when bit 1 (id) is absent from mask.
        return new UserProfile(mask, id, strings[0], strings[1], strings[2]);
    }

    @Override
    public void serialize(Encoder encoder, UserProfile value) {
        CompositeEncoder output = encoder.beginStructure(DESCRIPTOR);
        output.encodeLongElement(DESCRIPTOR, 0, value.id);
        // The strings are in the same index order as the descriptor, so strings[index - 1] belongs
        // to element index.
        String[] strings = {value.title, value.subtitle, value.status};
        for (int index = 1; index <= 3; index++) {
            // Without defaults, a null string is skipped. For example, a profile with only a
            // subtitle writes elements 0 and 2.
            if (output.shouldEncodeElementDefault(DESCRIPTOR, index) || strings[index - 1] != null) {
                output.encodeNullableSerializableElement(DESCRIPTOR, index, StringSerializer.INSTANCE, strings[index - 1]);
            }
        }
        output.endStructure(DESCRIPTOR);
    }
}

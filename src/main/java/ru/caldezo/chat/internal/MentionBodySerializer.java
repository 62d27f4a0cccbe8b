/*
 * Encodes and decodes MentionBody with kotlinx.serialization through one descriptor of three
 * string elements, indexed 0 for id, 1 for type and 2 for label. deserialize accepts the elements
 * in whatever order the decoder reports them and sets one bit per element it sees. It then passes
 * that bit mask to MentionBody's constructor, which decides what a missing element means.
 * serialize writes the three elements in index order.
 */
package ru.caldezo.chat.internal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of MentionBody: a JSON object {"id", "type", "label"}; id and label
 * are required, type defaults to "customer" and is written only when it differs (or the format
 * asks for defaults).
 */
public final class MentionBodySerializer implements GeneratedSerializer<MentionBody> {
    public static final MentionBodySerializer INSTANCE = new MentionBodySerializer();
    private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        // The element count of 3 must equal the number of addElement calls. The boolean marks an
        // element as optional, and only type is marked optional.
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.caldezo.chat.internal.MentionBody", INSTANCE, 3);
        descriptor.addElement("id", false);
        descriptor.addElement("type", true);
        descriptor.addElement("label", false);
        DESCRIPTOR = descriptor;
    }

    private MentionBodySerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // The array follows the descriptor's indexes; all three elements are plain strings.
        return new KSerializer<?>[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer<?>[0];
    }

    @Override
    public MentionBody deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(DESCRIPTOR);
        String id = null;
        String type = null;
        String label = null;
        // Bits 1, 2 and 4 stand for id, type and label. For example, input {"label":"x","id":"7"}
        // leaves mask 5, and the constructor sees that type was never read.
        int mask = 0;
        while (true) {
            int index = input.decodeElementIndex(DESCRIPTOR);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                id = input.decodeStringElement(DESCRIPTOR, 0);
                mask |= 1;
            } else if (index == 1) {
                type = input.decodeStringElement(DESCRIPTOR, 1);
                mask |= 2;
            } else if (index == 2) {
                label = input.decodeStringElement(DESCRIPTOR, 2);
                mask |= 4;
            } else {
                // Any index outside 0 to 2 that the decoder reports is passed to
                // throwUnknownField, so decoding stops there.
                SerializationErrors.throwUnknownField(index);
            }
        }
        input.endStructure(DESCRIPTOR);
        return new MentionBody(mask, id, type, label);
    }

    @Override
    public void serialize(Encoder encoder, MentionBody value) {
        CompositeEncoder output = encoder.beginStructure(DESCRIPTOR);
        output.encodeStringElement(DESCRIPTOR, 0, value.id);
        // A type of "customer" is skipped unless the encoder asks for defaults, while a type such
        // as "staff" is always written.
        if (output.shouldEncodeElementDefault(DESCRIPTOR, 1) || !"customer".equals(value.type)) {
            output.encodeStringElement(DESCRIPTOR, 1, value.type);
        }
        output.encodeStringElement(DESCRIPTOR, 2, value.label);
        // Closes the structure opened by beginStructure; the output is only complete after this
        // call.
        output.endStructure(DESCRIPTOR);
    }
}

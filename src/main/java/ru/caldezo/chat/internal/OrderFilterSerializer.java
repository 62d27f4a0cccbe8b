/*
 * Reads and writes an OrderFilter as a three-element structure through kotlinx.serialization.
 * Indices 0, 1 and 2 stand for key, label and selected in the descriptor, in childSerializers and
 * in both coding methods, so all four must keep the same order. Decoding loops until the decoder
 * reports the end and records in a bit mask which elements actually appeared. Encoding leaves out
 * label and selected when they hold their default values, unless the format asks for defaults.
 */
package ru.caldezo.chat.internal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of OrderFilter: a JSON object {"key", "label", "selected"}; key is
 * required, label may be null or absent, selected defaults to false.
 */
public final class OrderFilterSerializer implements GeneratedSerializer<OrderFilter> {
    public static final OrderFilterSerializer INSTANCE = new OrderFilterSerializer();
    private static final PluginGeneratedSerialDescriptor DESCRIPTOR;
    /**
     * The nullable String serializer, built once and shared by childSerializers and by the
     * decoding and encoding of label.
     */
    private static final KSerializer<String> NULLABLE_STRING = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);

    static {
        // The element count 3 must match the addElement calls below; the second argument of
        // addElement marks an element optional, so key is the only required one.
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.caldezo.chat.internal.OrderFilter", INSTANCE, 3);
        descriptor.addElement("key", false);
        descriptor.addElement("label", true);
        descriptor.addElement("selected", true);
        DESCRIPTOR = descriptor;
    }

    private OrderFilterSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer<?>[]{StringSerializer.INSTANCE, NULLABLE_STRING, BooleanSerializer.INSTANCE};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer<?>[0];
    }

    @Override
    public OrderFilter deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(DESCRIPTOR);
        String key = null;
        String label = null;
        boolean selected = false;
        // Bit 1 is set for key, 2 for label and 4 for selected; the input
        // {"key":"a","selected":true} ends with mask 1 | 4 = 5, which goes to the OrderFilter
        // constructor together with the decoded values.
        int mask = 0;
        while (true) {
            int index = input.decodeElementIndex(DESCRIPTOR);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                key = input.decodeStringElement(DESCRIPTOR, 0);
                mask |= 1;
            } else if (index == 1) {
                label = input.decodeNullableSerializableElement(DESCRIPTOR, 1, NULLABLE_STRING, label);
                mask |= 2;
            } else if (index == 2) {
                selected = input.decodeBooleanElement(DESCRIPTOR, 2);
                mask |= 4;
            } else {
                SerializationErrors.throwUnknownField(index);
            }
        }
        input.endStructure(DESCRIPTOR);
        return new OrderFilter(key, label, selected, mask);
    }

    @Override
    public void serialize(Encoder encoder, OrderFilter value) {
        CompositeEncoder output = encoder.beginStructure(DESCRIPTOR);
        output.encodeStringElement(DESCRIPTOR, 0, value.key);
        // A null label is skipped unless the encoder is set to write defaults, so a filter with
        // key "a", no label and selected false is written as just {"key":"a"}.
        if (output.shouldEncodeElementDefault(DESCRIPTOR, 1) || value.label != null) {
            output.encodeNullableSerializableElement(DESCRIPTOR, 1, NULLABLE_STRING, value.label);
        }
        if (output.shouldEncodeElementDefault(DESCRIPTOR, 2) || value.selected) {
            output.encodeBooleanElement(DESCRIPTOR, 2, value.selected);
        }
        output.endStructure(DESCRIPTOR);
    }
}

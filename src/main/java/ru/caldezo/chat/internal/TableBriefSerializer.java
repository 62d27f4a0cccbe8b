/*
 * Encodes and decodes TableBrief as a two-field structure through kotlinx.serialization, using one
 * shared instance and one descriptor built at class load. deserialize reads elements in whatever
 * order the decoder reports, recording each seen field as a bit, and hands the values and that
 * mask to the TableBrief constructor; serialize always writes id then label.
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
 * The generated serializer of TableBrief: a JSON object {"id", "label"}, both required.
 */
public final class TableBriefSerializer implements GeneratedSerializer<TableBrief> {
    /**
     * Declared before the static block so INSTANCE is already non-null when the descriptor is
     * built with it.
     */
    public static final TableBriefSerializer INSTANCE = new TableBriefSerializer();
    private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.caldezo.chat.internal.TableBrief", INSTANCE, 2);
        // false marks the element as not optional: a decoded object must carry it.
        descriptor.addElement("id", false);
        descriptor.addElement("label", false);
        DESCRIPTOR = descriptor;
    }

    private TableBriefSerializer() {
    }

    public SerialDescriptor descriptor() {
        return DESCRIPTOR;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer<?>[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer<?>[0];
    }

    @Override
    public TableBrief deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(DESCRIPTOR);
        String id = null;
        String label = null;
        // Bit 1 records that id was read and bit 2 label; a full object ends with 3.
        int mask = 0;
        while (true) {
            int index = input.decodeElementIndex(DESCRIPTOR);
            // The decoder returns DECODE_DONE once the object has no more elements, ending the
            // loop.
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                id = input.decodeStringElement(DESCRIPTOR, 0);
                mask |= 1;
            } else if (index == 1) {
                label = input.decodeStringElement(DESCRIPTOR, 1);
                mask |= 2;
            } else {
                // Any index other than 0 or 1 goes to throwUnknownField instead of being skipped.
                SerializationErrors.throwUnknownField(index);
            }
        }
        input.endStructure(DESCRIPTOR);
        // Fields that never arrived stay null and their bits stay clear, so the constructor
        // receives both the values and the mask.
        return new TableBrief(id, mask, label);
    }

    @Override
    public void serialize(Encoder encoder, TableBrief value) {
        CompositeEncoder output = encoder.beginStructure(DESCRIPTOR);
        // Both fields are written unconditionally, in descriptor index order.
        output.encodeStringElement(DESCRIPTOR, 0, value.id);
        output.encodeStringElement(DESCRIPTOR, 1, value.label);
        output.endStructure(DESCRIPTOR);
    }
}

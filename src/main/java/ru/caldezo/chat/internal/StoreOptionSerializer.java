/*
 * Turns a StoreOption into a six-element structure and back for kotlinx.serialization. One static
 * descriptor fixes the element names and indices, and childSerializers, deserialize and serialize
 * all address elements by those indices, so they must change together. Decoding reads elements in
 * whatever order the format yields them and records each seen index in a bit mask handed to
 * StoreOption's constructor. Encoding always writes id and name, and writes the other four only
 * when their value calls for it or the format asks for defaults.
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
 * The generated serializer of StoreOption: a JSON object {"id", "name", "city", "isActive",
 * "configured", "boundHere"}; id and name are required, the rest take StoreOption's defaults.
 */
public final class StoreOptionSerializer implements GeneratedSerializer<StoreOption> {
    /**
     * Declared before the static block so that INSTANCE is already set when the descriptor is
     * built with it; moved below the block, it would still be null there.
     */
    public static final StoreOptionSerializer INSTANCE = new StoreOptionSerializer();
    private static final PluginGeneratedSerialDescriptor DESCRIPTOR;
    private static final KSerializer<String> NULLABLE_STRING = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);

    static {
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.caldezo.chat.internal.StoreOption", INSTANCE, 6);
        // The flag marks an element as optional: id and name pass false, so they are required,
        // while indices 2 to 5 may be absent.
        descriptor.addElement("id", false);
        descriptor.addElement("name", false);
        descriptor.addElement("city", true);
        descriptor.addElement("isActive", true);
        descriptor.addElement("configured", true);
        descriptor.addElement("boundHere", true);
        DESCRIPTOR = descriptor;
    }

    private StoreOptionSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // The order must match the descriptor indices: index 2 is the nullable String and indices
        // 3 to 5 are the booleans.
        return new KSerializer<?>[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, NULLABLE_STRING,
                BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer<?>[0];
    }

    @Override
    public StoreOption deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(DESCRIPTOR);
        String storeId = null;
        String storeName = null;
        String city = null;
        boolean isActive = false;
        boolean configured = false;
        boolean boundHere = false;
        // Bit n is set once element n has been read; for example,
        // {"id":"s1","name":"Main","isActive":false} gives 1 + 2 + 8 = 11, with city, configured
        // and boundHere unset.
        int mask = 0;
        while (true) {
            // Indices arrive in the format's order, not the descriptor's, until DECODE_DONE ends
            // the loop.
            int index = input.decodeElementIndex(DESCRIPTOR);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    storeId = input.decodeStringElement(DESCRIPTOR, 0);
                    break;
                case 1:
                    storeName = input.decodeStringElement(DESCRIPTOR, 1);
                    break;
                case 2:
                    // The current city is passed as the previous value, and an explicit JSON null
                    // gives null.
                    city = input.decodeNullableSerializableElement(DESCRIPTOR, 2, NULLABLE_STRING, city);
                    break;
                case 3:
                    isActive = input.decodeBooleanElement(DESCRIPTOR, 3);
                    break;
                case 4:
                    configured = input.decodeBooleanElement(DESCRIPTOR, 4);
                    break;
                case 5:
                    boundHere = input.decodeBooleanElement(DESCRIPTOR, 5);
                    break;
                default:
                    SerializationErrors.throwUnknownField(index);
            }
            mask |= 1 << index;
        }
        input.endStructure(DESCRIPTOR);
        // A missing element leaves its local at null or false; the mask passed alongside records
        // which elements were actually read.
        return new StoreOption(mask, storeId, storeName, city, isActive, configured, boundHere);
    }

    @Override
    public void serialize(Encoder encoder, StoreOption value) {
        CompositeEncoder output = encoder.beginStructure(DESCRIPTOR);
        output.encodeStringElement(DESCRIPTOR, 0, value.storeId);
        output.encodeStringElement(DESCRIPTOR, 1, value.storeName);
        // city is written when it is non-null or when the format asks for defaults to be encoded;
        // otherwise a null city is left out.
        if (output.shouldEncodeElementDefault(DESCRIPTOR, 2) || value.city != null) {
            output.encodeNullableSerializableElement(DESCRIPTOR, 2, NULLABLE_STRING, value.city);
        }
        // isActive is left out when true, and configured and boundHere when false, unless the
        // format encodes defaults.
        if (output.shouldEncodeElementDefault(DESCRIPTOR, 3) || !value.isActive) {
            output.encodeBooleanElement(DESCRIPTOR, 3, value.isActive);
        }
        if (output.shouldEncodeElementDefault(DESCRIPTOR, 4) || value.configured) {
            output.encodeBooleanElement(DESCRIPTOR, 4, value.configured);
        }
        if (output.shouldEncodeElementDefault(DESCRIPTOR, 5) || value.boundHere) {
            output.encodeBooleanElement(DESCRIPTOR, 5, value.boundHere);
        }
        output.endStructure(DESCRIPTOR);
    }
}

/*
 * Reads and writes CreateChannelRequest as a four-element structure: a required provider string
 * and optional label, number_type and fields. The static initializer builds the shared descriptor
 * once. childSerializers, deserialize and serialize all use the same element order and take the
 * map serializer for fields from index 3 of CreateChannelRequest's lazily created serializer
 * array. Decoding records each element it sees as a bit in a mask for the constructor. Encoding
 * skips null optional elements unless the encoder asks for defaults.
 */
package ru.caldezo.chat.internal;

import java.util.Map;

@ChatRuntimeMarker
public final class ProviderSerializer implements GeneratedFieldSerializer<CreateChannelRequest> {
    public static final ProviderSerializer INSTANCE = new ProviderSerializer();
    public static final int stability;
    private static final ClassDescriptor descriptor;

    static {
        stability = 8;
        GeneratedClassDescriptor generatedDescriptor = new GeneratedClassDescriptor("ru.caldezo.chat.internal.bg1", INSTANCE, 4);
        generatedDescriptor.addElement("provider", false);
        // Elements 1 to 3 are added with true and element 0 with false. This matches serialize,
        // which writes element 0 unconditionally and the others only when they are non-null or
        // defaults are requested.
        generatedDescriptor.addElement("label", true);
        generatedDescriptor.addElement("number_type", true);
        generatedDescriptor.addElement("fields", true);
        descriptor = generatedDescriptor;
    }

    private ProviderSerializer() {
    }

    @Override
    public final ClassDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public FieldSerializer[] typeParametersSerializers() {
        return GeneratedFieldSerializer.super.typeParametersSerializers();
    }

    @Override
    public final FieldSerializer[] childSerializers() {
        LazyValue[] lazySerializers = CreateChannelRequest.childSerializers;
        StringFieldSerializer stringSerializer = StringFieldSerializer.INSTANCE;
        // Entries must follow the element indices: a plain string for provider, nullable strings
        // for the next two, and the lazily resolved serializer, made nullable, for fields.
        return new FieldSerializer[]{stringSerializer, NullSafeEquality.nullable(stringSerializer), NullSafeEquality.nullable(stringSerializer), NullSafeEquality.nullable((FieldSerializer) lazySerializers[3].getValue())};
    }

    @Override
    public final CreateChannelRequest deserialize(ValueNode decoder) {
        decoder.getClass();
        ClassDescriptor sDescriptor = ProviderSerializer.descriptor;
        StructureDecoder structureDecoder = decoder.bind(sDescriptor);
        LazyValue[] lazySerializers = CreateChannelRequest.childSerializers;
        Map map = null;
        String provider = null;
        String label = null;
        String numberType = null;
        boolean z = true;
        // i collects one bit per element seen: 1 provider, 2 label, 4 number_type, 8 fields. For
        // example, input holding only provider and fields ends with i = 9.
        int i = 0;
        while (z) {
            int index = structureDecoder.decodeElementIndex(sDescriptor);
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                provider = structureDecoder.decodeStringElement(sDescriptor, 0);
                i |= 1;
            } else if (index == 1) {
                // The earlier value is passed back in, so a repeated element is decoded with the
                // previous result available.
                label = (String) structureDecoder.decodeNullableElement(sDescriptor, 1, StringFieldSerializer.INSTANCE, label);
                i |= 2;
            } else if (index == 2) {
                numberType = (String) structureDecoder.decodeNullableElement(sDescriptor, 2, StringFieldSerializer.INSTANCE, numberType);
                i |= 4;
            } else {
                if (index != 3) {
                    // Any index above 3 is reported through unknownIndex, and the method returns
                    // null instead of a request.
                    IllegalStateUtils.unknownIndex(index);
                    return null;
                }
                // This uses the same lazy entry at index 3 that childSerializers and serialize
                // use, so all three agree on the map format.
                map = (Map) structureDecoder.decodeNullableElement(sDescriptor, 3, (ValueReader) lazySerializers[3].getValue(), map);
                i |= 8;
            }
        }
        structureDecoder.endStructure(sDescriptor);
        return new CreateChannelRequest(i, provider, label, numberType, map);
    }

    @Override
    public final void serialize(ValueEncoder encoder, CreateChannelRequest value) {
        encoder.getClass();
        value.getClass();
        ClassDescriptor sDescriptor = ProviderSerializer.descriptor;
        StructureEncoder structureEncoder = encoder.beginStructure(sDescriptor);
        LazyValue[] lazySerializers = CreateChannelRequest.childSerializers;
        String provider = value.provider;
        Map fields = value.fields;
        String numberType = value.numberType;
        String label = value.label;
        structureEncoder.encodeStringElement(sDescriptor, 0, provider);
        // When shouldEncodeDefault returns true, a null label is still written as an explicit
        // null; otherwise a null label is left out entirely. The two checks below follow the same
        // rule.
        if (structureEncoder.shouldEncodeDefault(sDescriptor) || label != null) {
            structureEncoder.encodeNullableElement(sDescriptor, 1, StringFieldSerializer.INSTANCE, label);
        }
        if (structureEncoder.shouldEncodeDefault(sDescriptor) || numberType != null) {
            structureEncoder.encodeNullableElement(sDescriptor, 2, StringFieldSerializer.INSTANCE, numberType);
        }
        if (structureEncoder.shouldEncodeDefault(sDescriptor) || fields != null) {
            structureEncoder.encodeNullableElement(sDescriptor, 3, (ValueWriter) lazySerializers[3].getValue(), fields);
        }
        structureEncoder.endStructure(sDescriptor);
    }
}

/*
 * Converts SavedHealthDevice objects to and from a fourteen-element structure for
 * kotlinx.serialization, through one shared INSTANCE and a descriptor built once in the static
 * block. The descriptor's element order fixes the indices that childSerializers, deserialize and
 * serialize all rely on, so the three must change together with it. Decoding accepts elements in
 * any order and records each one that arrives as a bit in a mask, which is handed to the
 * SavedHealthDevice constructor. Encoding always writes address, and writes each other element
 * only when the encoder asks for defaults or the value differs from its default.
 */
package ru.caldezo.chat.internal;

@ChatRuntimeMarker
public final class BloodPressureDeviceSerializer implements GeneratedSerializer<SavedHealthDevice> {
    /**
     * The single instance; the constructor is private, so all callers share it and the descriptor
     * it is bound to.
     */
    public static final BloodPressureDeviceSerializer INSTANCE;
    /**
     * Built once in the static block and shared by every encode and decode call.
     */
    private static final SerialDescriptor descriptor;

    static {
        BloodPressureDeviceSerializer bloodPressureDeviceSerializer = new BloodPressureDeviceSerializer();
        INSTANCE = bloodPressureDeviceSerializer;
        // The instance exists before the descriptor so it can be handed in; the count 14 must
        // equal the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.caldezo.chat.internal.wo5", bloodPressureDeviceSerializer, 14);
        // The second argument marks an element as optional: address alone is required, and every
        // later element may be absent from input.
        pluginGeneratedSerialDescriptor.addElement("address", false);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        pluginGeneratedSerialDescriptor.addElement("manufacturer", true);
        pluginGeneratedSerialDescriptor.addElement("model", true);
        pluginGeneratedSerialDescriptor.addElement("savedAtMs", true);
        pluginGeneratedSerialDescriptor.addElement("associationId", true);
        pluginGeneratedSerialDescriptor.addElement("battery", true);
        pluginGeneratedSerialDescriptor.addElement("bpFeatures", true);
        pluginGeneratedSerialDescriptor.addElement("lastSystolic", true);
        pluginGeneratedSerialDescriptor.addElement("lastDiastolic", true);
        pluginGeneratedSerialDescriptor.addElement("lastPulse", true);
        pluginGeneratedSerialDescriptor.addElement("lastMeasuredAtMs", true);
        pluginGeneratedSerialDescriptor.addElement("lastStatusFlags", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private BloodPressureDeviceSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only index 2, type, takes its serializer from SavedHealthDevice's lazily filled array,
        // the same entry that deserialize and serialize read; the others are fixed library
        // serializers.
        Lazy[] lazyArr = SavedHealthDevice.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Array order mirrors the descriptor indices: address and savedAtMs use plain serializers,
        // type uses the lazy entry, and the remaining elements pass through
        // NullSafeEquality.nullable.
        return new KSerializer[]{stringSerializer, NullSafeEquality.nullable(stringSerializer), (KSerializer) lazyArr[2].getValue(), NullSafeEquality.nullable(stringSerializer), NullSafeEquality.nullable(stringSerializer), longSerializer, NullSafeEquality.nullable(intSerializer), NullSafeEquality.nullable(intSerializer), NullSafeEquality.nullable(intSerializer), NullSafeEquality.nullable(intSerializer), NullSafeEquality.nullable(intSerializer), NullSafeEquality.nullable(intSerializer), NullSafeEquality.nullable(longSerializer), NullSafeEquality.nullable(intSerializer)};
    }

    @Override
    public final SavedHealthDevice deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = SavedHealthDevice.childSerializers;
        // Each local starts at the value that reaches the constructor when its element is missing
        // from input: 0L for savedAtMs and null for the rest.
        long savedAtMs = 0L;
        Integer lastPulse = null;
        Integer lastDiastolic = null;
        Integer lastSystolic = null;
        Integer bpFeatures = null;
        Long lastMeasuredAtMs = null;
        Integer associationId = null;
        Integer battery = null;
        // i gathers one bit per decoded element, bit n for index n; for example, input with just
        // address and savedAtMs gives 1 | 32 = 33.
        int i = 0;
        Integer lastStatusFlags = null;
        String name = null;
        DeviceType deviceType = null;
        String manufacturer = null;
        String model = null;
        boolean z = true;
        String address = null;
        // Loops until decodeElementIndex returns -1; a repeated index overwrites the earlier value
        // and sets its bit again, which leaves the mask unchanged.
        while (z) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    z = false;
                    break;
                case 0:
                    address = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    // Nullable elements pass their current local as the previous value, so a
                    // repeated element is decoded with the earlier one in hand.
                    name = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
                    i |= 2;
                    break;
                case 2:
                    // type uses the non-nullable decode call with the lazy array's serializer,
                    // unlike the other reference elements, which use the nullable variant.
                    deviceType = (DeviceType) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) childSerializers[2].getValue(), deviceType);
                    i |= 4;
                    break;
                case 3:
                    manufacturer = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, manufacturer);
                    i |= 8;
                    break;
                case 4:
                    model = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, model);
                    i |= 16;
                    break;
                case 5:
                    savedAtMs = compositeDecoder.decodeLongElement(serialDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    associationId = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, associationId);
                    i |= 64;
                    break;
                case 7:
                    battery = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, battery);
                    i |= 128;
                    break;
                case 8:
                    bpFeatures = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, bpFeatures);
                    i |= 256;
                    break;
                case 9:
                    lastSystolic = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, lastSystolic);
                    i |= 512;
                    break;
                case 10:
                    lastDiastolic = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, lastDiastolic);
                    i |= 1024;
                    break;
                case 11:
                    lastPulse = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, lastPulse);
                    i |= 2048;
                    break;
                case 12:
                    lastMeasuredAtMs = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, LongSerializer.INSTANCE, lastMeasuredAtMs);
                    i |= 4096;
                    break;
                case 13:
                    lastStatusFlags = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, IntSerializer.INSTANCE, lastStatusFlags);
                    i |= 8192;
                    break;
                // Any index other than -1 to 13 goes to SerializationErrors.throwUnknownField, and
                // deserialize then returns null without calling endStructure.
                default:
                    SerializationErrors.throwUnknownField(index);
                    return null;
            }
        }
        // Runs once the end marker is read and before the object is built, closing what
        // beginStructure opened with the same descriptor.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask comes first, then the values in descriptor order 0 to 13.
        return new SavedHealthDevice(i, address, name, deviceType, manufacturer, model, savedAtMs, associationId, battery, bpFeatures, lastSystolic, lastDiastolic, lastPulse, lastMeasuredAtMs, lastStatusFlags);
    }

    @Override
    public final void serialize(Encoder encoder, SavedHealthDevice savedHealthDevice) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = SavedHealthDevice.childSerializers;
        // address is written unconditionally, matching its required flag in the descriptor.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, savedHealthDevice.address);
        // Each optional element is skipped when it still holds its default and
        // shouldEncodeElementDefault returns false; for name, manufacturer, model and the numeric
        // readings the default tested is null.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || savedHealthDevice.name != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, savedHealthDevice.name);
        }
        // For type the tested default is DeviceType.Unknown, so an Unknown device omits the
        // element unless defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || savedHealthDevice.type != DeviceType.Unknown) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 2, (SerializationStrategy) childSerializers[2].getValue(), savedHealthDevice.type);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || savedHealthDevice.manufacturer != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, savedHealthDevice.manufacturer);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || savedHealthDevice.model != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, savedHealthDevice.model);
        }
        // savedAtMs is tested against 0L: a device with savedAtMs 0 and no default encoding writes
        // nothing here, and decoding restores 0 from the local's starting value.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || savedHealthDevice.savedAtMs != 0L) {
            compositeEncoder.encodeLongElement(serialDescriptor, 5, savedHealthDevice.savedAtMs);
        }
        // associationId and the elements after it follow the same rule, so an explicit null is
        // written only when defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || savedHealthDevice.associationId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, savedHealthDevice.associationId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || savedHealthDevice.battery != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, savedHealthDevice.battery);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || savedHealthDevice.bpFeatures != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, savedHealthDevice.bpFeatures);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || savedHealthDevice.lastSystolic != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, savedHealthDevice.lastSystolic);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || savedHealthDevice.lastDiastolic != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, savedHealthDevice.lastDiastolic);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || savedHealthDevice.lastPulse != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, savedHealthDevice.lastPulse);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || savedHealthDevice.lastMeasuredAtMs != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, LongSerializer.INSTANCE, savedHealthDevice.lastMeasuredAtMs);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || savedHealthDevice.lastStatusFlags != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, IntSerializer.INSTANCE, savedHealthDevice.lastStatusFlags);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}

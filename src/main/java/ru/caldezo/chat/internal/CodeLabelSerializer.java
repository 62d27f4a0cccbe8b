/*
 * Converts CodeLabel values to and from a three-element structured form: a required code string
 * plus an optional label and an optional is_primary flag. A single shared instance holds the
 * descriptor built once in the static block. deserialize reads elements in whatever order the
 * decoder reports them, and serialize writes code first, then the other two only when set or when
 * the format asks for defaults.
 */
package ru.caldezo.chat.internal;

@ChatRuntimeMarker
public final class CodeLabelSerializer implements KSerializer2<CodeLabel> {
    public static final CodeLabelSerializer INSTANCE = new CodeLabelSerializer();
    public static final int stable;
    private static final SerialDescriptor descriptor;

    static {
        stable = 8;
        // Element order here fixes the indexes 0, 1 and 2 used by childSerializers, deserialize
        // and serialize; the second addElement argument marks label and is_primary optional while
        // code is not.
        ClassDescriptorBuilder classDescriptorBuilder = new ClassDescriptorBuilder(
                "ru.caldezo.chat.internal.tc6", INSTANCE, 3);
        classDescriptorBuilder.addElement("code", false);
        classDescriptorBuilder.addElement("label", true);
        classDescriptorBuilder.addElement("is_primary", true);
        descriptor = classDescriptorBuilder;
    }

    private CodeLabelSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Serializer[] typeParametersSerializers() {
        return KSerializer2.super.typeParametersSerializers();
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{StringSerializer.INSTANCE, NullSafeEquality.nullable(StringSerializer.INSTANCE), NullSafeEquality.nullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final CodeLabel deserialize(ValueNode decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.bind(serialDescriptor);
        Boolean isPrimary = null;
        String label = null;
        String code = null;
        boolean reading = true;
        // Each decoded element sets one bit (code 1, label 2, is_primary 4); input with only code
        // and is_primary gives mask 5, which is handed to the CodeLabel constructor together with
        // the values.
        int mask = 0;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // An index outside 0..2 is reported through unknownIndex, and if that
                            // returns, this call produces no value.
                            IllegalStateUtils.unknownIndex(index);
                            return null;
                        }
                        isPrimary = (Boolean) composite.decodeSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, isPrimary);
                        mask |= 4;
                    } else {
                        label = (String) composite.decodeSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, label);
                        mask |= 2;
                    }
                } else {
                    code = composite.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(serialDescriptor);
        return new CodeLabel(mask, isPrimary, code, label);
    }

    @Override
    public final void serialize(Encoder encoder, CodeLabel value) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        String code = value.code;
        Boolean isPrimary = value.isPrimary;
        String label = value.label;
        composite.encodeStringElement(serialDescriptor, 0, code);
        // A null label and a null isPrimary are left out of the output unless the encoder asks for
        // default values to be written; code is always written.
        if (composite.shouldEncodeElementDefault(serialDescriptor) || label != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, label);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || isPrimary != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, isPrimary);
        }
        composite.endStructure(serialDescriptor);
    }
}

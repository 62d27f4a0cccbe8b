/*
 * Converts MedicalServiceGroupRef to and from a structured encoding with four elements: id, code
 * and name are required and icon is optional. The static block builds the shared descriptor once,
 * and deserialize and serialize both address elements by its indices. Decoding records which
 * elements appeared in a bit mask, which is handed to the constructor along with the values.
 */
package ru.caldezo.chat.internal;

@ChatRuntimeMarker
public final class CategorySerializer2 implements KSerializer2<MedicalServiceGroupRef> {
    public static final CategorySerializer2 INSTANCE = new CategorySerializer2();

    private CategorySerializer2() {
    }

    static {
        // INSTANCE is already assigned when this block runs because its initializer appears
        // earlier in the class, so the descriptor receives a non-null serializer.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
            "ru.caldezo.chat.internal.up3",
            INSTANCE,
            4
        );

        desc.addElement("id", false);
        desc.addElement("code", false);
        desc.addElement("name", false);
        // The true flag marks icon as optional, which matches the nullable serializer in slot 3 of
        // childSerializers.
        desc.addElement("icon", true);

        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Serializer<?>[] typeParametersSerializers() {
        return KSerializer2.super.typeParametersSerializers();
    }

    @Override
    public final Serializer<?>[] childSerializers() {
        // The order must match the descriptor's element indices: slot 0 uses IdSerializer, slots 1
        // and 2 plain strings, and slot 3 a nullable string.
        StringSerializer2 stringSerializer = StringSerializer2.INSTANCE;

        return new Serializer<?>[]{
            IdSerializer.INSTANCE,
            stringSerializer,
            stringSerializer,
            NullSafeEquality.nullable(stringSerializer)
        };
    }

    @Override
    public final MedicalServiceGroupRef deserialize(ValueNode input) {
        input.getClass();

        SerialDescriptor pluginDesc = descriptor;

        CompositeDecoder binaryDecoder = input.bind(pluginDesc);

        // Bit mask of the elements that were read
        int workElement = 0;
        boolean running = true;

        String idField = null;
        String codeField = null;
        String nameField = null;
        String iconField = null;

        // Elements may arrive in any order; the loop ends when the decoder reports -1. Example:
        // input holding id, code and name but no icon yields mask 1|2|4 = 7 and a null icon.
        while (running) {
            int index = binaryDecoder.decodeElementIndex(pluginDesc);

            switch (index) {
                case -1:
                    running = false;
                    break;

                case 0:
                    idField = (String) binaryDecoder.decodeSerializableElement(
                        pluginDesc, 0, IdSerializer.INSTANCE, idField);

                    workElement |= 1;

                    break;

                case 1:
                    codeField = binaryDecoder.decodeStringElement(pluginDesc, 1);

                    workElement |= 2;

                    break;

                case 2:
                    nameField = binaryDecoder.decodeStringElement(pluginDesc, 2);

                    workElement |= 4;

                    break;

                case 3:
                    iconField = (String) binaryDecoder.decodeNullableSerializableElement(
                        pluginDesc,
                        3,
                        StringSerializer2.INSTANCE,
                        iconField
                    );

                    workElement |= 8;

                    break;

                default:
                    // An index outside 0 to 3 is rejected through throwUnknownIndex; the null
                    // return is reached only if that call returns normally.
                    IllegalStateUtils.throwUnknownIndex(index);
                    return null;
            }
        }

        // endStructure follows the last read so the decoder can finish the object.
        binaryDecoder.endStructure(pluginDesc);

        return new MedicalServiceGroupRef(
            workElement,
            idField,
            codeField,
            nameField,
            iconField
        );
    }

    @Override
    public final void serialize(Encoder encoder, MedicalServiceGroupRef value) {
        encoder.getClass();
        value.getClass();

        SerialDescriptor pluginDesc = descriptor;

        CompositeEncoder binaryEncoder = encoder.beginStructure(pluginDesc);

        String id = value.id;
        String icon = value.icon;

        binaryEncoder.encodeSerializableElement(
            pluginDesc,
            0,
            IdSerializer.INSTANCE,
            id
        );
        binaryEncoder.encodeStringElement(pluginDesc, 1, value.code);
        binaryEncoder.encodeStringElement(pluginDesc, 2, value.name);

        // A null icon is left out unless the encoder asks for defaults to be written; the three
        // required elements are written unconditionally.
        if (binaryEncoder.shouldEncodeElementDefault(pluginDesc) || icon != null) {
            binaryEncoder.encodeNullableSerializableElement(
                pluginDesc,
                3,
                StringSerializer2.INSTANCE,
                icon
            );
        }

        binaryEncoder.endStructure(pluginDesc);
    }

    public static final int SERIAL_FLAGS;
    private static final SerialDescriptor descriptor;

    static {
        SERIAL_FLAGS = 8;
    }
}

/*
 * Converts CategoryDto to and from a structured encoding with three nullable elements: id as a
 * Long, and name and short_name as Strings. One INSTANCE, built in static init, owns the
 * descriptor. childSerializers, deserialize and serialize all address the elements by the same
 * indexes 0, 1 and 2, so the descriptor order, the child serializer order and the index switch
 * must change together.
 */
package ru.caldezo.chat.internal;

@ChatRuntimeMarker
public final class CategorySerializer implements KSerializer2<CategoryDto> {
    public static final CategorySerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    public static final int VERSION = 8;

    static {
        CategorySerializer categorySerializer = new CategorySerializer();
        INSTANCE = categorySerializer;
        // The descriptor gets three elements, each added with the flag true; serialize matches
        // this by leaving out null fields unless the encoder asks for defaults.
        DescriptorBuilder descriptorBuilder = new DescriptorBuilder("ru.caldezo.chat.internal.ds5", categorySerializer, 3);
        descriptorBuilder.addElement("id", true);
        descriptorBuilder.addElement("name", true);
        descriptorBuilder.addElement("short_name", true);
        descriptor = descriptorBuilder;
    }

    private CategorySerializer() {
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
        Serializer nullableLong = NullSafeEquality.nullable(LongSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order follows the descriptor indexes: a nullable Long for id, then a nullable String
        // for name and for short_name, with one StringSerializer shared by both.
        return new Serializer[]{nullableLong, NullSafeEquality.nullable(stringSerializer), NullSafeEquality.nullable(stringSerializer)};
    }

    @Override
    public final CategoryDto deserialize(ValueNode valueNode) {
        valueNode.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBind = valueNode.bind(serialDescriptor);
        boolean z = true;
        String str = null;
        String str2 = null;
        Long l = null;
        int i2 = 0;
        // Reads element indexes until the decoder returns -1. Each known index decodes into its
        // variable, passing in the value read so far, and sets one bit in i2: 1 for id, 2 for
        // name, 4 for short_name. Example: input holding only name and short_name leaves l null
        // and i2 at 6, and that mask goes to the CategoryDto constructor along with the values.
        while (z) {
            int iDecodeElementIndex = compositeDecoderBind.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex != -1) {
                if (iDecodeElementIndex != 0) {
                    if (iDecodeElementIndex != 1) {
                        if (iDecodeElementIndex != 2) {
                            // Any index other than 0, 1 or 2 is handed to unknownIndex.
                            IllegalStateUtils.unknownIndex(iDecodeElementIndex);
                            return null;
                        }
                        str2 = (String) compositeDecoderBind.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str2);
                        i2 |= 4;
                    } else {
                        str = (String) compositeDecoderBind.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                        i2 |= 2;
                    }
                } else {
                    l = (Long) compositeDecoderBind.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, l);
                    i2 |= 1;
                }
            } else {
                z = false;
            }
        }
        // endStructure is called once, after the loop ends and before the object is built.
        compositeDecoderBind.endStructure(serialDescriptor);
        return new CategoryDto(i2, l, str, str2);
    }

    @Override
    public final void serialize(Encoder encoder, CategoryDto categoryDto) {
        encoder.getClass();
        categoryDto.getClass();
        String str = categoryDto.shortName;
        String str2 = categoryDto.name;
        Long l = categoryDto.id;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // An element is written when the encoder reports that defaults should be encoded or when
        // the field is non-null. So with a null id and no default encoding, the id element is
        // skipped entirely.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor) || l != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, l);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor) || str2 != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor) || str != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str);
        }
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}

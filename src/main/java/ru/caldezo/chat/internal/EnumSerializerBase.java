package ru.caldezo.chat.internal;

import kotlinx.serialization.SerializationException;

/**
 * Serializer of an enum given by its descriptor and its values in declaration order: a value is
 * written as its position (the format turns it into the element name of the descriptor) and read
 * back from it, as kotlinx.serialization's EnumSerializer does for Kotlin enums (which these
 * values are not, so the library class can't take them).
 */
public class EnumSerializerBase implements KSerializer<Object> {
    private final DescriptorSpec descriptor;
    private final EnumEntry[] entries;

    public EnumSerializerBase(DescriptorSpec descriptor, EnumEntry[] entries) {
        descriptor.getClass();
        entries.getClass();
        this.descriptor = descriptor;
        this.entries = entries;
    }

    @Override
    public DescriptorSpec getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(ValueNode decoder) {
        int index = decoder.indexOf(descriptor);
        if (index < 0 || index >= entries.length) {
            throw new SerializationException(index + " is not among valid " + descriptor.getSerialName()
                    + " enum values, values size is " + entries.length);
        }
        return entries[index];
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        for (int i = 0; i < entries.length; i++) {
            if (entries[i] == value) {
                encoder.encodeEnum(descriptor, i);
                return;
            }
        }
        throw new SerializationException(value + " is not a valid enum " + descriptor.getSerialName());
    }

    @Override
    public String toString() {
        return "EnumSerializerBase<" + descriptor.getSerialName() + ">";
    }
}

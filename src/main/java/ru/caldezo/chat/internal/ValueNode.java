package ru.caldezo.chat.internal;

/**
 * Reads primitive, enum, inline and structured values from an encoded source.
 */
public interface ValueNode {
    /** Reads a value with the given strategy, which pulls its data from this reader. */
    default Object accept(DeserializationStrategy visitor) {
        // A null strategy throws NullPointerException before any data is read. The strategy
        // receives this reader itself.
        visitor.getClass();
        return visitor.deserialize(this);
    }

    StructureReader bind(Descriptor descriptor);

    /** Other names of bind, used by some generated serializers. */
    default StructureReader beginStructure(SerialDescriptor descriptor) {
        return bind(descriptor);
    }

    default StructureReader begin(TypeDescriptor descriptor) {
        return bind(descriptor);
    }

    int indexOf(Descriptor descriptor);

    ReaderModule module();

    String readString();

    boolean readBoolean();

    int readInt();

    long readLong();

    short readShort();

    byte readByte();

    char readChar();

    double readDouble();

    float readFloat();

    boolean hasValue();

    ValueNode withParam(Descriptor descriptor);
}

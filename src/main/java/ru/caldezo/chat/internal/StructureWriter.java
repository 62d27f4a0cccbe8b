package ru.caldezo.chat.internal;

/**
 * The composite encoder under all its names (CompositeEncoder, StructureEncoder, f31), with the
 * short writes of some serializers: encodeDefaults/writeDefaults, writeInt, writeString, end.
 */
public interface StructureWriter extends CompositeEncoder, StructureEncoder, f31 {
    default boolean encodeDefaults(TypeDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor, 0);
    }

    default boolean writeDefaults(TypeDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor, 0);
    }

    /** Index first, then value. */
    default void writeInt(int index, int value, TypeDescriptor descriptor) {
        encodeIntElement(descriptor, index, value);
    }

    default void writeString(TypeDescriptor descriptor, int index, String value) {
        encodeStringElement(descriptor, index, value);
    }

    default void writeNullable(TypeDescriptor descriptor, int index, kotlinx.serialization.SerializationStrategy<?> strategy, Object value) {
        encodeNullableSerializableElement(descriptor, index, (kotlinx.serialization.SerializationStrategy<Object>) strategy, value);
    }

    default void end(TypeDescriptor descriptor) {
        endStructure(descriptor);
    }
}

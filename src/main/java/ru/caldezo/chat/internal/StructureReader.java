package ru.caldezo.chat.internal;

/**
 * The composite decoder under all its names (CompositeDecoder, StructureDecoder, e31), with the
 * short reads of some serializers: nextIndex, readInt, readString, end.
 */
public interface StructureReader extends CompositeDecoder, StructureDecoder, e31 {
    default int nextIndex(TypeDescriptor descriptor) {
        return decodeElementIndex(descriptor);
    }

    default int readInt(TypeDescriptor descriptor, int index) {
        return decodeIntElement(descriptor, index);
    }

    default String readString(TypeDescriptor descriptor, int index) {
        return decodeStringElement(descriptor, index);
    }

    default Object readNullable(TypeDescriptor descriptor, int index, kotlinx.serialization.DeserializationStrategy<?> strategy, Object previous) {
        return decodeNullableSerializableElement(descriptor, index, (kotlinx.serialization.DeserializationStrategy<Object>) strategy, previous);
    }

    default void end(TypeDescriptor descriptor) {
        endStructure(descriptor);
    }
}

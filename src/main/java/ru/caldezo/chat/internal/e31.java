package ru.caldezo.chat.internal;

/**
 * CompositeDecoder under its obfuscated member names: h element index, C element value,
 * z nullable element value, c end of structure.
 */
public interface e31 extends kotlinx.serialization.encoding.CompositeDecoder {
    default int h(f16 descriptor) {
        return decodeElementIndex(descriptor);
    }

    default Object C(f16 descriptor, int index, kotlinx.serialization.DeserializationStrategy<?> strategy, Object previous) {
        return decodeSerializableElement(descriptor, index, (kotlinx.serialization.DeserializationStrategy<Object>) strategy, previous);
    }

    default Object z(f16 descriptor, int index, kotlinx.serialization.DeserializationStrategy<?> strategy, Object previous) {
        return decodeNullableSerializableElement(descriptor, index, (kotlinx.serialization.DeserializationStrategy<Object>) strategy, previous);
    }

    default void c(f16 descriptor) {
        endStructure(descriptor);
    }
}

/*
 * Adds shorter-named default reads over CompositeDecoder, each forwarding straight to the standard
 * element read with the same descriptor, index and, where present, previous value.
 */
package ru.caldezo.chat.internal;

/**
 * kotlinx.serialization's CompositeDecoder with the short element reads some serializers use.
 */
public interface StructureDecoder extends kotlinx.serialization.encoding.CompositeDecoder {
    default boolean decodeBoolean(SerialSchema descriptor, int index) {
        return decodeBooleanElement(descriptor, index);
    }

    default Object decodeNullableElement(ClassDescriptor descriptor, int index,
            kotlinx.serialization.DeserializationStrategy<?> strategy, Object previous) {
        // The wildcard strategy is cast to an Object strategy only to fit the generic signature;
        // the decoded value comes back as Object for the caller to cast.
        return decodeNullableSerializableElement(descriptor, index, (kotlinx.serialization.DeserializationStrategy<Object>) strategy, previous);
    }

    /** Reads a non-null element with the strategy (decodeSerializableElement). */
    default Object decodeElement(ClassDescriptor descriptor, int index,
            kotlinx.serialization.DeserializationStrategy<?> strategy, Object previous) {
        return decodeSerializableElement(descriptor, index, (kotlinx.serialization.DeserializationStrategy<Object>) strategy,
                previous);
    }
}

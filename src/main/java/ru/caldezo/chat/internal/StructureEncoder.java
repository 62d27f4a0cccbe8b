/*
 * Gives CompositeEncoder short-named default methods. Each one forwards its arguments, in the same
 * order, to the matching kotlinx.serialization element write. Callers using these names therefore
 * get the same encoder state and call-order rules as direct calls.
 */
package ru.caldezo.chat.internal;

/**
 * kotlinx.serialization's CompositeEncoder with the short element writes some serializers use.
 */
public interface StructureEncoder extends kotlinx.serialization.encoding.CompositeEncoder {
    /**
     * Asks about element 0 only, whatever the descriptor has. The SerialSchema variant below does
     * the same.
     */
    default boolean shouldEncodeDefault(ClassDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor, 0);
    }

    default boolean shouldEncodeDefaults(SerialSchema descriptor) {
        return shouldEncodeElementDefault(descriptor, 0);
    }

    /**
     * Note the order is descriptor, index, value. This differs from StructureWriter.writeInt,
     * which takes index first.
     */
    default void encodeBoolean(SerialSchema descriptor, int index, boolean value) {
        encodeBooleanElement(descriptor, index, value);
    }

    default void encodeNullableElement(ClassDescriptor descriptor, int index,
            kotlinx.serialization.SerializationStrategy<?> strategy, Object value) {
        // The wildcard strategy is cast to Object so the generic element write accepts the value.
        // The cast is unchecked, so a value of the wrong type is not caught here.
        encodeNullableSerializableElement(descriptor, index, (kotlinx.serialization.SerializationStrategy<Object>) strategy, value);
    }

    /** Writes a non-null element with the strategy (encodeSerializableElement). */
    default void encodeElement(ClassDescriptor descriptor, int index,
            kotlinx.serialization.SerializationStrategy<?> strategy, Object value) {
        encodeSerializableElement(descriptor, index, (kotlinx.serialization.SerializationStrategy<Object>) strategy, value);
    }
}

package ru.caldezo.chat.internal;

/**
 * kotlinx.serialization's CompositeEncoder (element writes of one structure) under the app's name.
 * The generated serializers ask shouldEncodeElementDefault without the element index; the formats
 * answer that per format (Json: its encodeDefaults setting), so the first element stands for all.
 */
public interface CompositeEncoder extends kotlinx.serialization.encoding.CompositeEncoder {
    default boolean shouldEncodeElementDefault(SerialDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor, 0);
    }

    default boolean shouldEncodeDefaults(SerialDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor, 0);
    }

    /** Index first, then value. */
    default void encodeIntElement(int index, int value, SerialDescriptor descriptor) {
        encodeIntElement(descriptor, index, value);
    }
}

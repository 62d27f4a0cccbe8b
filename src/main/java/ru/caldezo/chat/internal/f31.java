/*
 * Renames kotlinx's CompositeEncoder members. Each default method forwards straight to the library
 * call, casting a wildcard strategy to SerializationStrategy<Object> so any serializer can be
 * passed with a plain Object value.
 */
package ru.caldezo.chat.internal;

/**
 * CompositeEncoder under its obfuscated member names: B should-encode-default, o element value,
 * c end of structure.
 */
public interface f31 extends kotlinx.serialization.encoding.CompositeEncoder {
    /**
     * Asks only about element index 0 of descriptor, whichever element the caller is about to
     * write.
     */
    default boolean B(f16 descriptor) {
        return shouldEncodeElementDefault(descriptor, 0);
    }

    default void o(f16 descriptor, int index, kotlinx.serialization.SerializationStrategy<?> strategy, Object value) {
        encodeSerializableElement(descriptor, index, (kotlinx.serialization.SerializationStrategy<Object>) strategy, value);
    }

    default void c(f16 descriptor) {
        endStructure(descriptor);
    }

    default void e(f16 descriptor, int index, kotlinx.serialization.SerializationStrategy<?> strategy, Object value) {
        encodeNullableSerializableElement(descriptor, index, (kotlinx.serialization.SerializationStrategy<Object>) strategy, value);
    }
}

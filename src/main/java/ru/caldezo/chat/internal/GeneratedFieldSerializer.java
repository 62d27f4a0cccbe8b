package ru.caldezo.chat.internal;

/**
 * Another name of KSerializer2, the interface of the generated serializers.
 */
public interface GeneratedFieldSerializer<T> extends KSerializer2<T> {
    /** Another name of getDescriptor. */
    default kotlinx.serialization.descriptors.SerialDescriptor descriptor() {
        return getDescriptor();
    }
}

package ru.caldezo.chat.internal;

/**
 * A real kotlinx.serialization SerialDescriptor; name() is its serial name.
 */
public interface TypeDescriptor extends Descriptor {
    default String name() {
        return getSerialName();
    }
}

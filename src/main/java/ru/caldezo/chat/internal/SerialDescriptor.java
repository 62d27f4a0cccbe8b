package ru.caldezo.chat.internal;

/**
 * The descriptor type of the generated serializers: a real kotlinx.serialization SerialDescriptor.
 * ClassDescriptor, SerialSchema and f16 are the same thing under other names.
 */
public interface SerialDescriptor extends TypeDescriptor {
}

package ru.caldezo.chat.internal;

/**
 * Another name of SerialDescriptor (a real kotlinx.serialization descriptor), as the enum
 * serializers take it.
 */
public interface DescriptorSpec extends SerialDescriptor {
}

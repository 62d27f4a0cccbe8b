package ru.caldezo.chat.internal;

/**
 * A protobuf enum value (protobuf-lite's Internal.EnumLite); FreezableMap refuses to hash one.
 */
public interface ProtoEnum {
}

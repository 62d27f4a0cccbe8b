package ru.caldezo.chat.internal;

/**
 * Another name of SerialDescriptor (a real kotlinx.serialization descriptor).
 */
public interface SerialSchema extends SerialDescriptor {
}

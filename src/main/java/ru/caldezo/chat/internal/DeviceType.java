package ru.caldezo.chat.internal;

/**
 * Type of a saved health device; Unknown is the default when serialized input has none.
 */
public enum DeviceType {
    Unknown
}

package ru.caldezo.chat.internal;

/** Where a health device's connection stands. */
public enum ConnectionState {
    Disconnected,
    Connecting,
    Connected,
    Disconnecting
}

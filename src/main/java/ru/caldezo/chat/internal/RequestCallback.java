package ru.caldezo.chat.internal;

/** A callback attached to a BLE request. */
public interface RequestCallback {
}

package ru.caldezo.chat.internal;

/**
 * A BLE log entry whose text is built only when it is written out.
 */
public interface Loggable {
    String describe();
}

package ru.caldezo.chat.internal;

/** Told a status code, or a plain value code, of a BLE operation. */
public interface StatusListener {
    void setStatus(int status);

    void setValue(int value);
}

package ru.caldezo.chat.internal;

/** The mutable outcome of a GATT request: its status code, and whether it was flagged (code 1). */
public final class GattRequestState {
    public boolean flagged;
    public int status;
}

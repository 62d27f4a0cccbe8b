package ru.caldezo.chat.internal;

/** A connect request while it waits for its connection (see BleConnectRequest). */
public abstract class PendingConnectRequest extends BleRequest {
    protected PendingConnectRequest() {
        super(TYPE_CONNECT);
    }
}

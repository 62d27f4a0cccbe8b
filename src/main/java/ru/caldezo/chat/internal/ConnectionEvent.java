package ru.caldezo.chat.internal;

/** A change of the GATT connection: the new state (BluetoothProfile.STATE_*) and the status or reason. */
public final class ConnectionEvent implements Loggable {
    public final int state;
    public final int reason;

    public ConnectionEvent(int state, int reason) {
        this.state = state;
        this.reason = reason;
    }

    @Override
    public String describe() {
        return "Connection state " + state + " (reason " + reason + ")";
    }

    @Override
    public String toString() {
        return describe();
    }
}

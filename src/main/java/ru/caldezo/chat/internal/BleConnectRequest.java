package ru.caldezo.chat.internal;

import android.bluetooth.BluetoothDevice;

/**
 * Connects to a device. A failed attempt is retried retryCount times, retryDelayMs apart; with
 * autoConnect the system connects whenever the device comes in range.
 */
public final class BleConnectRequest extends PendingConnectRequest {
    public final BluetoothDevice device;
    public boolean autoConnect;
    public int retryCount;
    public int retryDelayMs;

    public BleConnectRequest(BluetoothDevice device) {
        this.device = device;
    }
}

package ru.caldezo.chat.internal;

import android.bluetooth.BluetoothDevice;

/** Told that a request for a device failed, with the status (a GATT code or a negative reason). */
public interface PeripheralCallback {
    void onStatusChanged(BluetoothDevice device, int status);
}

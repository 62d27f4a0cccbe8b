package ru.caldezo.chat.internal;

import android.bluetooth.BluetoothDevice;

/** Told when enabling indications on a device failed, with the GATT status. */
public interface GattCallback {
    void onIndicationError(BluetoothDevice device, int status);
}

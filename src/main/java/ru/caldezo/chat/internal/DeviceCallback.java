package ru.caldezo.chat.internal;

import android.bluetooth.BluetoothDevice;

/** Told that something happened to a request for a device (started, done, invalid). */
public interface DeviceCallback {
    void onDeviceEvent(BluetoothDevice device);
}

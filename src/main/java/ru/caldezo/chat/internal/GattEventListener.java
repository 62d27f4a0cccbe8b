package ru.caldezo.chat.internal;

import android.bluetooth.BluetoothDevice;

import java.io.IOException;

/** Receives a characteristic value (a notification, indication or read) from a device. */
public interface GattEventListener {
    void onValueReceived(BluetoothDevice device, CharacteristicValue value) throws IOException;
}

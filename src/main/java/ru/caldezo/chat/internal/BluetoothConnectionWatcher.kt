package ru.caldezo.chat.internal

import android.bluetooth.BluetoothDevice

/** Knows the device a Bluetooth connection is (or was last) made to; null before any. */
class BluetoothConnectionWatcher {
    @Volatile
    var device: BluetoothDevice? = null
}

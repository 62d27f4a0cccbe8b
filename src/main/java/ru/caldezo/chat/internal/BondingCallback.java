package ru.caldezo.chat.internal;

import android.bluetooth.BluetoothDevice;

/** Observes bonding with the connected device. */
public interface BondingCallback {
    void onBondingRequired(BluetoothDevice device);

    void onBonded(BluetoothDevice device);

    void onBondingFailed(BluetoothDevice device);
}

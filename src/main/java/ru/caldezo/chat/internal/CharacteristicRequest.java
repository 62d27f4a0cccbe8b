package ru.caldezo.chat.internal;

import android.bluetooth.BluetoothGattCharacteristic;

/** Reads a characteristic; the value read goes to valueCallback before the request succeeds. */
public final class CharacteristicRequest extends BleRequest {
    public final BluetoothGattCharacteristic characteristic;
    public GattEventListener valueCallback;

    public CharacteristicRequest(BluetoothGattCharacteristic characteristic) {
        super(TYPE_READ);
        this.characteristic = characteristic;
    }
}

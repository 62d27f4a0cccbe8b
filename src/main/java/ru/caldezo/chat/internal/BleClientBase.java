package ru.caldezo.chat.internal;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.util.Log;

import no.nordicsemi.android.ble.g;

/**
 * A BLE client for one device: its request queue and GATT connection (one engine, {@link g}),
 * and the broadcast receiver that tells the engine about the Bluetooth adapter.
 */
public abstract class BleClientBase {
    public final Context context;
    public final g connection;
    public final BleRequestQueue requestQueue;
    public final BroadcastReceiver receiver;
    public BondingCallback bondingCallback;

    protected BleClientBase(Context context) {
        this.context = context;
        this.connection = new g(this);
        this.requestQueue = connection;
        this.receiver = connection.adapterStateReceiver();
    }

    /** Writes a log line of the client at the given Log priority. */
    public void log(int priority, String message) {
        Log.println(priority, "BleClient", message);
    }

    /** Forgets the characteristics found on the device, once its services are gone. */
    public void resetCharacteristics() {
    }

    /** A request that reads the characteristic, for this client's queue. */
    public final CharacteristicRequest newCharacteristicRequest(BluetoothGattCharacteristic characteristic) {
        CharacteristicRequest request = new CharacteristicRequest(characteristic);
        request.setRequestQueue(requestQueue);
        return request;
    }
}

package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;
import android.util.Log;

import ru.caldezo.chat.internal.BleRequest;
import ru.caldezo.chat.internal.BluetoothStatus;
import ru.caldezo.chat.internal.ConnectionEvent;

/**
 * Stands in for the Nordic request handler's GATT callback (BleManagerHandler's fourth anonymous
 * class): it turns Android's GATT events into the engine's state changes (a = the engine).
 */
public class BleManagerHandler$4 extends BluetoothGattCallback {
    public final g a;

    public BleManagerHandler$4(g engine) {
        this.a = engine;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        a.handler.post(() -> connectionStateChanged(gatt, status, newState));
    }

    private void connectionStateChanged(BluetoothGatt gatt, int status, int newState) {
        g manager = a;
        manager.w(Log.DEBUG, new a(status, newState));
        BluetoothDevice device = gatt.getDevice();
        if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
            manager.k = device;
            manager.l = gatt;
            manager.w = true;
            manager.B = BluetoothProfile.STATE_CONNECTED;
            manager.v++;
            manager.j(device, new ConnectionEvent(newState, status));
            // Service discovery runs for this session only (see d).
            manager.handler.post(new d(this, manager.v, gatt));
            manager.connectDone(device);
            return;
        }
        if (newState == BluetoothProfile.STATE_CONNECTED || newState == BluetoothProfile.STATE_CONNECTING) {
            return;
        }
        boolean wasConnected = manager.w;
        if (!wasConnected && manager.F != null && manager.retryOrFailConnect(device, status)) {
            return;
        }
        manager.failRunning(BleRequest.REASON_DEVICE_DISCONNECTED);
        manager.d(BleRequest.REASON_DEVICE_DISCONNECTED);
        int reason = manager.z ? 1 : wasConnected ? 3 : 4;
        manager.y(device, reason);
        manager.c();
        manager.y = false;
        // Reported once the connection is closed (see b).
        manager.handler.post(new b(this, gatt, new ConnectionEvent(newState, status), 1));
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        a.handler.post(() -> {
            g manager = a;
            manager.t = false;
            if (status == BluetoothGatt.GATT_SUCCESS) {
                manager.r = true;
                manager.x = true;
                manager.w(Log.INFO, () -> "Services discovered");
            } else {
                manager.w(Log.ERROR, new BluetoothStatus(status, 0));
            }
            manager.x(true);
        });
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        byte[] value = characteristic.getValue();
        a.handler.post(() -> a.readDone(characteristic, value, status));
    }
}

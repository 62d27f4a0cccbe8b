package ru.caldezo.chat.internal;

import android.bluetooth.BluetoothDevice;

/**
 * Callbacks of BLE requests, by kind. Kind 4 is the before-callback of a direct connect: it only
 * requires the device the request starts on.
 */
public final class RequestCallbackLambda implements DeviceCallback {
    public final int kind;
    public final BleRequest request;

    public RequestCallbackLambda(int kind, BleRequest request) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public void onDeviceEvent(BluetoothDevice device) {
        switch (kind) {
            case 4:
                device.getClass();
                return;
            default:
                throw new IllegalStateException("RequestCallbackLambda kind " + kind);
        }
    }
}

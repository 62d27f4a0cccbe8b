package ru.caldezo.chat.internal;

import android.bluetooth.BluetoothDevice;

/**
 * One BLE operation on a request queue, with the callbacks told when it starts, succeeds, fails or
 * is invalid. {@link #type} says which operation it is.
 */
public abstract class BleRequest {
    public static final int TYPE_CONNECT = 2;
    public static final int TYPE_DISCONNECT = 3;
    public static final int TYPE_READ = 11;

    /** Fail reasons besides GATT status codes. */
    public static final int REASON_DEVICE_DISCONNECTED = -1;
    public static final int REASON_TIMEOUT = -5;
    public static final int REASON_CANCELLED = -7;
    public static final int REASON_BLUETOOTH_DISABLED = -100;

    public final int type;
    public BleRequestQueue queue;
    /** The device the running request works on; null until it starts. */
    public BluetoothDevice activeOperation;
    /** How long the request may run before it fails with REASON_TIMEOUT; 0 waits for ever. */
    public long timeoutMs;
    public DeviceCallback beforeCallback;
    public DeviceCallback successCallback;
    public PeripheralCallback failCallback;
    public DeviceCallback invalidCallback;
    private boolean finished;

    protected BleRequest(int type) {
        this.type = type;
    }

    public final void setRequestQueue(BleRequestQueue queue) {
        this.queue = queue;
    }

    /** Hands the request to its queue; without a queue it is invalid. */
    public final void enqueue() {
        if (queue == null) {
            notifyInvalid();
            return;
        }
        queue.enqueue(this);
    }

    /** Cancels the request on its queue. */
    public final void cancel() {
        if (queue != null) {
            queue.cancel(this);
        }
    }

    public final boolean isFinished() {
        return finished;
    }

    public final void notifyStarted(BluetoothDevice device) {
        activeOperation = device;
        if (beforeCallback != null) {
            beforeCallback.onDeviceEvent(device);
        }
    }

    /** Tells the success callback, once; a finished request ignores later outcomes. */
    public final void notifySuccess(BluetoothDevice device) {
        if (finished) {
            return;
        }
        finished = true;
        if (successCallback != null) {
            successCallback.onDeviceEvent(device);
        }
    }

    /** Tells the fail callback, once, with the GATT status or a negative reason. */
    public final void notifyFail(BluetoothDevice device, int status) {
        if (finished) {
            return;
        }
        finished = true;
        if (failCallback != null) {
            failCallback.onStatusChanged(device, status);
        }
    }

    public final void notifyInvalid() {
        if (finished) {
            return;
        }
        finished = true;
        if (invalidCallback != null) {
            invalidCallback.onDeviceEvent(activeOperation);
        }
    }
}

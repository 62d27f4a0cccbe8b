package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayDeque;

import ru.caldezo.chat.internal.BleClientBase;
import ru.caldezo.chat.internal.BleConnectRequest;
import ru.caldezo.chat.internal.BleRequest;
import ru.caldezo.chat.internal.BleRequestQueue;
import ru.caldezo.chat.internal.BleStateReceiver;
import ru.caldezo.chat.internal.CharacteristicRequest;
import ru.caldezo.chat.internal.CharacteristicValue;
import ru.caldezo.chat.internal.ConnectionEvent;
import ru.caldezo.chat.internal.Loggable;
import ru.caldezo.chat.internal.PendingConnectRequest;
import ru.caldezo.chat.internal.RequestAction;
import ru.caldezo.chat.internal.RequestContext;

/**
 * Stands in for the Nordic BLE library's request handler (BleManagerHandler, obfuscated as g): it
 * runs a client's requests one at a time over Android's BluetoothGatt, keeps the connection
 * state, and tells the client and its observer about connection changes. Field and method names
 * are the obfuscated ones the first-commit files use.
 */
public class g extends BleRequestQueue {
    /** The client this engine works for. */
    public final BleClientBase m;
    /** The device connected or being connected. */
    public BluetoothDevice k;
    /** The open GATT connection; null when closed. */
    public BluetoothGatt l;
    /** Services discovered; service discovery requested. */
    public boolean r;
    public boolean t;
    /** Connection count, a session id for tasks posted for one connection. */
    public int v;
    /** Connected; ready (services known); an operation is running; the user asked to disconnect. */
    public boolean w;
    public boolean x;
    public boolean y;
    public boolean z;
    /** Connection state: BluetoothProfile.STATE_DISCONNECTED (0) .. STATE_DISCONNECTING (3). */
    public int B;
    /** The connect request waiting for its connection. */
    public PendingConnectRequest F;
    /** The request running now. */
    public BleRequest G;
    /** Observer of connection states; null when nobody observes. */
    public RequestContext observer;

    final Handler handler = new Handler(Looper.getMainLooper());
    final BleManagerHandler$4 gattCallback = new BleManagerHandler$4(this);
    private final ArrayDeque<BleRequest> tasks = new ArrayDeque<>();
    private int retriesLeft;

    public g(BleClientBase manager) {
        this.m = manager;
    }

    /** Registers and returns the receiver that tells this engine about the Bluetooth adapter. */
    public final BroadcastReceiver adapterStateReceiver() {
        BleStateReceiver receiver = new BleStateReceiver(this, 0);
        m.context.registerReceiver(receiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        return receiver;
    }

    @Override
    public final void enqueue(BleRequest request) {
        tasks.add(request);
        x(false);
    }

    @Override
    public final void cancel(BleRequest request) {
        if (tasks.remove(request)) {
            request.notifyFail(request.activeOperation, BleRequest.REASON_CANCELLED);
            return;
        }
        if (request == F) {
            F = null;
            request.notifyFail(k, BleRequest.REASON_CANCELLED);
            z = true;
            if (l != null) {
                l.disconnect();
            }
            y = false;
            x(true);
        } else if (request == G) {
            G = null;
            request.notifyFail(k, BleRequest.REASON_CANCELLED);
            y = false;
            x(true);
        }
    }

    /** Closes the GATT connection and forgets the device; waiting requests stay queued. */
    public final void c() {
        BluetoothGatt gatt = l;
        if (gatt != null) {
            log(Log.DEBUG, "gatt.close()");
            try {
                gatt.close();
            } catch (Throwable ignored) {
                // A connection the stack already dropped may fail to close.
            }
        }
        l = null;
        w = false;
        x = false;
        r = false;
        t = false;
        B = 0;
        F = null;
    }

    /**
     * Releases the connection for good: the waiting requests fail as cancelled, the GATT
     * connection is closed and the device forgotten.
     */
    public final void close() {
        d(BleRequest.REASON_CANCELLED);
        c();
        k = null;
    }

    /** Fails every waiting request with the reason and empties the queue. */
    public final void d(int reason) {
        BleRequest request;
        while ((request = tasks.poll()) != null) {
            request.notifyFail(k, reason);
        }
    }

    /** Runs the callback on the main thread. */
    public final void i(Runnable callback) {
        handler.post(callback);
    }

    /** Tells the client and the observer a connection event of the device. */
    public final void j(BluetoothDevice device, ConnectionEvent event) {
        log(Log.INFO, (device != null ? device.getAddress() : "?") + ": " + event.describe());
        RequestContext target = observer;
        if (target != null) {
            target.queue.enqueue(event);
        }
    }

    /** Writes a log entry through the client. */
    public final void w(int priority, Loggable entry) {
        m.log(priority, entry.describe());
    }

    /**
     * Starts the next waiting request. Unless force is set, nothing starts while an operation is
     * running.
     */
    public final void x(boolean force) {
        if (y && !force) {
            return;
        }
        BleRequest request = tasks.poll();
        if (request == null) {
            y = false;
            return;
        }
        y = true;
        if (request instanceof BleConnectRequest) {
            startConnect((BleConnectRequest) request);
        } else if (request instanceof CharacteristicRequest) {
            startRead((CharacteristicRequest) request);
        } else {
            request.notifyInvalid();
            x(true);
        }
    }

    /** The device is gone: the state is reset, the client forgets its services and the observer is told. */
    public final void y(BluetoothDevice device, int reason) {
        boolean wasConnected = w;
        w = false;
        x = false;
        r = false;
        t = false;
        B = 0;
        log(Log.INFO, wasConnected ? (z ? "Disconnected" : "Connection lost") : "Connection attempt failed");
        m.resetCharacteristics();
        j(device, new ConnectionEvent(0, reason));
    }

    /** Performs a connection-state change for the observer, on the main thread. */
    public final void z(RequestAction action) {
        RequestContext target = observer;
        if (target != null) {
            i(() -> action.perform(target));
        }
    }

    private void log(int priority, String message) {
        m.log(priority, message);
    }

    private void startConnect(BleConnectRequest request) {
        if (w && l != null && k != null && k.getAddress().equals(request.device.getAddress())) {
            // Already connected to this device.
            request.notifyStarted(k);
            request.notifySuccess(k);
            y = false;
            x(true);
            return;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            request.notifyFail(request.device, BleRequest.REASON_BLUETOOTH_DISABLED);
            y = false;
            x(true);
            return;
        }
        F = request;
        z = false;
        retriesLeft = request.retryCount;
        request.notifyStarted(request.device);
        connectGatt(request);
        if (request.timeoutMs > 0) {
            handler.postDelayed(() -> {
                if (F == request) {
                    F = null;
                    request.notifyFail(request.device, BleRequest.REASON_TIMEOUT);
                    c();
                    y = false;
                    x(true);
                }
            }, request.timeoutMs);
        }
    }

    /** Opens the GATT connection for the connect request (again, on a retry). */
    final void connectGatt(BleConnectRequest request) {
        k = request.device;
        B = 1;
        log(Log.DEBUG, "gatt = device.connectGatt(autoConnect = " + request.autoConnect + ")");
        l = request.device.connectGatt(m.context, request.autoConnect, gattCallback, BluetoothDevice.TRANSPORT_LE);
        if (l != null) {
            z(new c(l, 0));
        } else if (F == request) {
            // The stack refused the connection.
            F = null;
            B = 0;
            request.notifyFail(request.device, BluetoothGatt.GATT_FAILURE);
            y = false;
            x(true);
        }
    }

    /**
     * The connection attempt of F failed with the status: it is tried again while retries are
     * left, otherwise F fails. Returns true when a retry was scheduled.
     */
    final boolean retryOrFailConnect(BluetoothDevice device, int status) {
        PendingConnectRequest pending = F;
        if (!(pending instanceof BleConnectRequest)) {
            return false;
        }
        BleConnectRequest request = (BleConnectRequest) pending;
        if (retriesLeft > 0 && !z) {
            retriesLeft--;
            log(Log.WARN, "Connection attempt failed with status " + status + ", retrying");
            c();
            F = request;
            handler.postDelayed(() -> {
                if (F == request) {
                    connectGatt(request);
                }
            }, request.retryDelayMs);
            return true;
        }
        F = null;
        request.notifyFail(device, status);
        y = false;
        return false;
    }

    /** The connect request of F is done: the device is connected. */
    final void connectDone(BluetoothDevice device) {
        PendingConnectRequest pending = F;
        F = null;
        if (pending != null) {
            pending.notifySuccess(device);
        }
        y = false;
        x(true);
    }

    private void startRead(CharacteristicRequest request) {
        G = request;
        request.notifyStarted(k);
        BluetoothGatt gatt = l;
        if (gatt == null || !w) {
            G = null;
            request.notifyFail(k, BleRequest.REASON_DEVICE_DISCONNECTED);
            y = false;
            x(true);
            return;
        }
        log(Log.DEBUG, "gatt.readCharacteristic(" + request.characteristic.getUuid() + ")");
        if (!gatt.readCharacteristic(request.characteristic)) {
            G = null;
            request.notifyFail(k, BluetoothGatt.GATT_FAILURE);
            y = false;
            x(true);
        }
    }

    /** A characteristic read finished with the status and value. */
    final void readDone(BluetoothGattCharacteristic characteristic, byte[] value, int status) {
        BleRequest request = G;
        if (!(request instanceof CharacteristicRequest)
                || ((CharacteristicRequest) request).characteristic != characteristic) {
            return;
        }
        CharacteristicRequest read = (CharacteristicRequest) request;
        G = null;
        if (status == BluetoothGatt.GATT_SUCCESS) {
            try {
                if (read.valueCallback != null) {
                    read.valueCallback.onValueReceived(k, new CharacteristicValue(value));
                }
                read.notifySuccess(k);
            } catch (Exception e) {
                log(Log.WARN, "Reading " + characteristic.getUuid() + " failed: " + e);
                read.notifyFail(k, BluetoothGatt.GATT_FAILURE);
            }
        } else {
            read.notifyFail(k, status);
        }
        y = false;
        x(true);
    }

    /** The running request fails because the link went down. */
    final void failRunning(int reason) {
        BleRequest request = G;
        G = null;
        if (request != null) {
            request.notifyFail(k, reason);
        }
    }
}

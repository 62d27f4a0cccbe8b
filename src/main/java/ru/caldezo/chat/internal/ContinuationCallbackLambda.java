/*
 * Turns BLE device and status callbacks into the resumption of one suspended call. The constructor
 * that made an instance fixes which callback it serves. The two two-argument constructors take the
 * same types in swapped order, so argument order alone picks success or fail. Each event method
 * checks kind first and throws IllegalStateException when the event does not belong to that kind.
 */
package ru.caldezo.chat.internal;

import android.bluetooth.BluetoothDevice;

import kotlin.ResultKt;

/**
 * Resumes a suspended BLE call when its request ends: built (continuation, request) it is the
 * success callback and resumes with Unit; built (request, continuation) it is the fail callback
 * and resumes with an exception naming the status; built (continuation, 6) it is the invalid
 * callback and resumes with an exception.
 */
public final class ContinuationCallbackLambda implements DeviceCallback, PeripheralCallback {
    private static final int SUCCESS = 0;
    private static final int FAIL = 1;
    private static final int INVALID = 6;

    public final int kind;
    public final SuspendableContinuation continuation;
    public final BleRequest request;

    public ContinuationCallbackLambda(SuspendableContinuation continuation, BleRequest request) {
        this.kind = SUCCESS;
        this.continuation = continuation;
        this.request = request;
    }

    public ContinuationCallbackLambda(BleRequest request, SuspendableContinuation continuation) {
        this.kind = FAIL;
        this.continuation = continuation;
        this.request = request;
    }

    /**
     * Any kind may be passed here. Only 0 and 6 resume on a device event, and only 1 on a status
     * change, so a kind such as 2 throws from both methods.
     */
    public ContinuationCallbackLambda(SuspendableContinuation continuation, int kind) {
        this.kind = kind;
        this.continuation = continuation;
        this.request = null;
    }

    @Override
    public void onDeviceEvent(BluetoothDevice device) {
        if (kind == SUCCESS) {
            continuation.resumeWith(kotlin.Unit.INSTANCE);
        } else if (kind == INVALID) {
            continuation.resumeWith(ResultKt.createFailure(new IllegalStateException("Invalid BLE request")));
        } else {
            throw new IllegalStateException("ContinuationCallbackLambda kind " + kind + " has no device event");
        }
    }

    @Override
    public void onStatusChanged(BluetoothDevice device, int status) {
        if (kind != FAIL) {
            throw new IllegalStateException("ContinuationCallbackLambda kind " + kind + " has no failure");
        }
        String reason;
        switch (status) {
            case BleRequest.REASON_DEVICE_DISCONNECTED:
                reason = "device disconnected";
                break;
            case BleRequest.REASON_TIMEOUT:
                reason = "timed out";
                break;
            case BleRequest.REASON_CANCELLED:
                reason = "cancelled";
                break;
            case BleRequest.REASON_BLUETOOTH_DISABLED:
                reason = "Bluetooth disabled";
                break;
            default:
                reason = "status " + status;
        }
        // createFailure wraps the exception in a failed kotlin Result, so the suspended caller
        // resumes by throwing it. A status matching no case, say 99, gives the message "BLE
        // request failed: status 99".
        continuation.resumeWith(ResultKt.createFailure(new IllegalStateException("BLE request failed: " + reason)));
    }
}

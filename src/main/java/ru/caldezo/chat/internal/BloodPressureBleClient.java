/*
 * Manages a GATT connection to a blood pressure device on top of BleManagerBase and exposes its
 * state through two flows. connectionState starts as null and measurementState starts as an empty
 * MeasurementState; each is wrapped in a StateFlowAdapter for readers. measureBloodPressure queues
 * a connect request on the shared request queue, either as a background auto-connect or as a
 * suspending call that its callbacks resume. resetCharacteristics drops every cached
 * characteristic handle, after which writeCharacteristic does nothing for them until they are set
 * again.
 */
package ru.caldezo.chat.internal;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.util.Log;

import java.util.UUID;

public final class BloodPressureBleClient extends BleManagerBase {
    public static final UUID bloodPressureService;
    public static final UUID bloodPressureMeasurement;
    public static final UUID bloodPressureFeature;
    public static final UUID deviceInformationService;
    public static final UUID manufacturerNameChar;
    public static final UUID modelNumberChar;
    public static final UUID firmwareRevisionChar;
    public static final UUID batteryService;
    public static final UUID batteryLevelChar;
    public final BleHealthRepository analytics;
    public BluetoothGattCharacteristic batteryLevelCharacteristic;
    public BluetoothGattCharacteristic bloodPressureFeatureChar;
    public BluetoothGattCharacteristic bloodPressureMeasurementChar;
    public final MutableStateFlow connectionState;
    public final StateFlowAdapter connectionStateFlow;
    public BluetoothGattCharacteristic firmwareRevisionCharacteristic;
    public final MutableStateFlow measurementState;
    public final StateFlowAdapter measurementFlow;
    public BluetoothGattCharacteristic modelNumberCharacteristic;
    public BluetoothGattCharacteristic manufacturerNameCharacteristic;

    public BloodPressureBleClient(Context context, BleHealthRepository analytics) {
        super(context);
        this.analytics = analytics;
        MutableStateFlow mutableStateFlowWrapValue = ChatUtils2.wrapValue(null);
        this.connectionState = mutableStateFlowWrapValue;
        this.connectionStateFlow = new StateFlowAdapter(mutableStateFlowWrapValue);
        MutableStateFlow mutableStateFlowWrapValue2 = ChatUtils2.wrapValue(new MeasurementState(null, null, null, null, null));
        this.measurementState = mutableStateFlowWrapValue2;
        this.measurementFlow = new StateFlowAdapter(mutableStateFlowWrapValue2);
    }

    @Override // ru.caldezo.chat.internal.BleManagerBase
    public final void log(int i, String str) {
        str.getClass();
        // Every message goes to logcat under one fixed tag, at the priority the base class passes
        // in.
        Log.println(i, "VitalsLinkBle", str);
    }

    @Override // ru.caldezo.chat.internal.BleManagerBase
    public final void resetCharacteristics() {
        this.bloodPressureMeasurementChar = null;
        this.bloodPressureFeatureChar = null;
        this.manufacturerNameCharacteristic = null;
        this.modelNumberCharacteristic = null;
        this.firmwareRevisionCharacteristic = null;
        this.batteryLevelCharacteristic = null;
    }

    public final Object measureBloodPressure(BluetoothDevice bluetoothDevice, boolean z, ConnectContinuation mxVar) {
        BleRequestQueue r0 = this.requestQueue;
        Unit unit = Unit.INSTANCE;
        // With z true the request is fire-and-forget: three retries 200 ms apart with auto-connect
        // enabled. The method returns Unit at once without suspending. autoConnect is set false
        // before the queue is attached and true after it, so enqueue sees true.
        if (z) {
            BleConnectRequest request = new BleConnectRequest(bluetoothDevice);
            request.autoConnect = false;
            request.setRequestQueue(r0);
            request.autoConnect = true;
            request.retryCount = 3;
            request.retryDelayMs = 200;
            request.invalidCallback = new ChatSdkCallbacks(12);
            request.failCallback = new ChatSdkCallbacks(13);
            request.enqueue();
            return unit;
        }
        // Otherwise a direct connection is made, with three retries 100 ms apart and a 20 s
        // timeout.
        BleConnectRequest request2 = new BleConnectRequest(bluetoothDevice);
        request2.autoConnect = false;
        request2.setRequestQueue(r0);
        request2.retryCount = 3;
        request2.retryDelayMs = 100;
        request2.autoConnect = false;
        // A request can start only once; if it already has an active operation, throwIllegalState
        // is called with "Request already started".
        if (request2.activeOperation == null) {
            request2.timeoutMs = 20000L;
            // Bridges the callback-based request into the caller's coroutine. Cancelling the
            // coroutine runs CancelHandlerLambda with the request, and the success, fail and
            // invalid callbacks each hold the continuation so they can resume it.
            SuspendableContinuation continuation = new SuspendableContinuation(1, ComposableLambdas.intercepted(mxVar));
            continuation.initCancellability();
            continuation.invokeOnCancellation(new CancelHandlerLambda(7, request2));
            request2.beforeCallback = new RequestCallbackLambda(4, request2);
            request2.successCallback = new ContinuationCallbackLambda(continuation, request2);
            request2.failCallback = new ContinuationCallbackLambda(request2, continuation);
            request2.invalidCallback = new ContinuationCallbackLambda(continuation, 6);
            request2.enqueue();
            // While the connection is pending, getResult returns COROUTINE_SUSPENDED, which is
            // passed up so that the caller suspends. Any other result is reported as Unit.
            Object objV = continuation.getResult();
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (objV != coroutineSingletons) {
                objV = unit;
            }
            if (objV != coroutineSingletons) {
                objV = unit;
            }
            return objV == coroutineSingletons ? objV : unit;
        }
        IllegalStateUtils.throwIllegalState("Request already started");
        return null;
    }

    public final void writeCharacteristic(String str, BluetoothGattCharacteristic bluetoothGattCharacteristic, Callback0 callback0) {
        // A null handle, such as after resetCharacteristics, skips the write, and callback0 is not
        // invoked.
        if (bluetoothGattCharacteristic == null) {
            return;
        }
        CharacteristicRequest request = newCharacteristicRequest(bluetoothGattCharacteristic);
        request.valueCallback = new io.sentry.android.core.h(str, 25, callback0);
        request.failCallback = new ChatSdkCallbacks(8);
        request.enqueue();
    }

    static {
        // Every UUID constant is built from a short hex code by p72.j, using one shared p72
        // instance created before any of them.
        p72 p72Var = new p72(17);
        bloodPressureService = p72.j(p72Var, "1810");
        bloodPressureMeasurement = p72.j(p72Var, "2a35");
        bloodPressureFeature = p72.j(p72Var, "2a49");
        deviceInformationService = p72.j(p72Var, "180a");
        manufacturerNameChar = p72.j(p72Var, "2a29");
        modelNumberChar = p72.j(p72Var, "2a24");
        firmwareRevisionChar = p72.j(p72Var, "2a26");
        batteryService = p72.j(p72Var, "180f");
        batteryLevelChar = p72.j(p72Var, "2a19");
    }
}

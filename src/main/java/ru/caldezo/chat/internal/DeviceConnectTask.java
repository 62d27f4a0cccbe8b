/*
 * Runs the blood-pressure client's connect as a resumable coroutine and turns any failure into the
 * scanner's state. The first invokeSuspend calls measureBloodPressure with this task as its
 * continuation. If that call suspends, the resume re-enters at label 1 and only checks the result.
 */
package ru.caldezo.chat.internal;

import android.bluetooth.BluetoothDevice;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Connects the health-device scanner's blood-pressure client to its device. Waiting for the
 * device (the monitor wakes up when a measurement starts) queues an auto-connect and returns at
 * once; otherwise the task waits until the connect succeeds. A failed connect leaves the scanner
 * disconnected with the failure as its error, and is recorded.
 */
public final class DeviceConnectTask extends SuspendLambdaBase implements Function2<Object, Object, Object>, ConnectContinuation {
    private final BloodPressureBleClient client;
    private final BluetoothDevice device;
    private final boolean waitForDevice;
    private final BleHealthScanner scanner;
    private int label;

    public DeviceConnectTask(BloodPressureBleClient client, BluetoothDevice device, boolean waitForDevice,
            BleHealthScanner scanner, Continuation completion) {
        super(2, completion);
        this.client = client;
        this.device = device;
        this.waitForDevice = waitForDevice;
        this.scanner = scanner;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new DeviceConnectTask(client, device, waitForDevice, scanner, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((DeviceConnectTask) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        try {
            switch (label) {
                case 0:
                    kotlin.ResultKt.throwOnFailure(result);
                    // The label is advanced before the call so that a resume lands in case 1
                    // instead of starting a second connect.
                    label = 1;
                    Object done = client.measureBloodPressure(device, waitForDevice, this);
                    // The suspended marker goes back to the caller; the outcome arrives later
                    // through another invokeSuspend.
                    if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return done;
                    }
                    break;
                case 1:
                    // A failed result is rethrown here and handled by the catch below exactly like
                    // a failure thrown directly by the call.
                    kotlin.ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (java.util.concurrent.CancellationException e) {
            // Cancellation is passed on unchanged, so a cancelled connect is neither shown as an
            // error nor recorded.
            throw e;
        } catch (Exception e) {
            // A null message falls back to toString, which names the exception class.
            String message = e.getMessage() != null ? e.getMessage() : e.toString();
            scanner.connectionState.updateState(null, ConnectionState.Disconnected);
            scanner.errorState.setValue(message);
            scanner.setStatus("Не удалось подключиться: " + message);
            // Records the event "connect_failed" with "gatt_error" and 990 as its last two
            // arguments; every other argument is null.
            BleHealthRepository.enqueueRecord(scanner.analytics, "connect_failed", null, null, null, null, null, null,
                    null, "gatt_error", 990);
        }
        return kotlin.Unit.INSTANCE;
    }
}

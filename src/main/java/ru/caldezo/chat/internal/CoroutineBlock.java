/*
 * Only kind 10 has a body; any other kind throws when run. invoke builds a fresh copy through
 * create and runs it from label 0. That step points the client's connection observer at a shared
 * flow, collects the flow and passes each ConnectionEvent to onConnectionEvent. onConnectionEvent
 * writes the scanner's connectionState, errorState and status, and queues analytics records.
 */
package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Coroutine bodies of the health-device scanner, by kind. Kind 10: follows the connection of the
 * blood-pressure client to the device at {@link #address}: each connection event of the client's
 * BLE engine becomes the scanner's connection state (BluetoothProfile STATE_DISCONNECTED,
 * CONNECTING, CONNECTED, DISCONNECTING), a connect or a loss is shown in the status and recorded.
 * Runs until the scanner cancels it.
 */
public final class CoroutineBlock extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    private final BloodPressureBleClient client;
    private final BleHealthScanner scanner;
    private final String address;
    private final int kind;
    /**
     * Resume point of the state machine: 0 before the first run, 1 while suspended in collect; any
     * other value is rejected.
     */
    private int label;

    public CoroutineBlock(BloodPressureBleClient client, BleHealthScanner scanner, String address, Continuation completion,
            int kind) {
        super(2, completion);
        this.client = client;
        this.scanner = scanner;
        this.address = address;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // A new instance with the same captured client, scanner, address and kind, whose label
        // starts at 0.
        return new CoroutineBlock(client, scanner, address, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CoroutineBlock) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (kind != 10) {
            throw new IllegalStateException("CoroutineBlock kind " + kind);
        }
        switch (label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                // No replay and a buffer of Integer.MAX_VALUE, so a tryEmit from the BLE engine's
                // callback finds room and does not drop an event while the collector is busy.
                MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, Integer.MAX_VALUE, BufferOverflow.SUSPEND);
                client.connection.observer = new RequestContext(events::tryEmit);
                label = 1;
                Object done = events.collect((FlowCollector) (event, continuation) -> {
                    onConnectionEvent((ConnectionEvent) event);
                    return kotlin.Unit.INSTANCE;
                }, this);
                // A shared flow's collect does not return normally, so in practice the suspended
                // marker comes back and the coroutine stays parked until it is cancelled.
                if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return done;
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1:
                // Reached when collect resumes this coroutine; a failure such as the cancellation
                // is rethrown here.
                kotlin.ResultKt.throwOnFailure(result);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    private void onConnectionEvent(ConnectionEvent event) {
        MutableStateFlow connectionState = scanner.connectionState;
        // Any state other than 1, 2 or 3, including 0, counts as a disconnect. Only connect and
        // disconnect update the status and send a record, and only the disconnect record carries
        // event.reason.
        switch (event.state) {
            case 2:
                connectionState.updateState(null, ConnectionState.Connected);
                scanner.errorState.setValue(null);
                scanner.setStatus("Подключено: " + address);
                BleHealthRepository.enqueueRecord(scanner.analytics, "connected", null, null, null, null, null, null,
                        null, null, 1022);
                break;
            case 1:
                connectionState.updateState(null, ConnectionState.Connecting);
                break;
            case 3:
                connectionState.updateState(null, ConnectionState.Disconnecting);
                break;
            default:
                connectionState.updateState(null, ConnectionState.Disconnected);
                scanner.setStatus("Отключено: " + address);
                BleHealthRepository.enqueueRecord(scanner.analytics, "disconnected", null, null, event.reason, null,
                        null, null, null, null, 1014);
                break;
        }
    }
}

/*
 * Runs as a resumable coroutine body: invoke makes a fresh copy through create and calls
 * invokeSuspend, which keeps its place in label. The first pass starts the timed wait for a
 * measurement, and if that suspends, the later resume enters case 1 with the wait's result. Both
 * paths then meet to record the outcome and stop the service.
 */
package ru.caldezo.chat.internal;

import android.app.Service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.FlowKt;

import ru.caldezo.chat.features.devices.health.autonomy.HealthDeviceConnectionService;

/**
 * Coroutine bodies of the health-device connection service, by kind. Kind 14: waits until the
 * scanner has the measurement of the device it connects to (at most {@link #WAIT_MILLIS}), records
 * whether one came, and then ends the service, taking its notification away.
 */
public final class ConnectBlock extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /** How long the service waits for a measurement before it gives up. */
    public static final long WAIT_MILLIS = 180_000L;

    private final HealthDeviceConnectionService service;
    private final BleHealthScanner scanner;
    private final int kind;
    /**
     * 0 before the first pass, 1 once the timed wait has started; any other value means
     * invokeSuspend ran without invoke.
     */
    private int label;

    public ConnectBlock(HealthDeviceConnectionService service, BleHealthScanner scanner, Continuation completion, int kind) {
        super(2, completion);
        this.service = service;
        this.scanner = scanner;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ConnectBlock(service, scanner, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Going through create means each invoke starts from label 0 on a new instance rather than
        // from this one's state.
        return ((ConnectBlock) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (kind != 14) {
            throw new IllegalStateException("ConnectBlock kind " + kind);
        }
        Object measurement;
        switch (label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                label = 1;
                // Ends with the first non-null value of scanner.services; withTimeoutOrNull gives
                // null if WAIT_MILLIS passes first.
                Function2 firstMeasurement = (scope, continuation) -> FlowKt.first(scanner.services,
                        (Function2) (value, c) -> value != null, (Continuation) continuation);
                measurement = TimeoutKt.withTimeoutOrNull(WAIT_MILLIS, firstMeasurement, this);
                // Returning the suspension marker hands control back; the wait's value later
                // arrives as result in case 1.
                if (measurement == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return measurement;
                }
                break;
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                // After resuming, result is the wait's value, so null here means the timeout won.
                measurement = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A non-null measurement is recorded as "fgs_measurement", null as "fgs_timeout".
        BleHealthRepository.enqueueRecord(scanner.analytics, measurement != null ? "fgs_measurement" : "fgs_timeout",
                null, null, null, null, null, null, null, null, 1022);
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
        service.stopSelf();
        return kotlin.Unit.INSTANCE;
    }
}

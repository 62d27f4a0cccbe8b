/*
 * Collects one flow of a blood-pressure client into a MeasurementCallback built with the scanner
 * and the same kind. Kind 0 collects the client's connection-state flow, 1 its measurement flow,
 * and 2 a bond-state flow built here. invokeSuspend is a two-step state machine: label 0 starts
 * the collection, and label 1 is the resume once collect ends. Kind 2 also sets the client's
 * bondingCallback field, overwriting whatever callback it held before.
 */
package ru.caldezo.chat.internal;

import android.bluetooth.BluetoothDevice;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * What the health-device scanner collects from a blood-pressure client while it is connected, by
 * kind, each handed to a {@link MeasurementCallback} of the same kind: 0 the readings, 1 the device
 * information, 2 the bond state (from the client's bonding callback, starting at the device's
 * current bond). Each runs until the scanner cancels it.
 */
public final class ClientStateCollector extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    private final BloodPressureBleClient client;
    private final BleHealthScanner scanner;
    private final int kind;
    /**
     * 0 before the first run, 1 once collect has started; any other value reaching invokeSuspend
     * means a resume without invoke.
     */
    private int label;

    /**
     * The arity 2 given to the base matches Function2's two arguments, the scope and the
     * continuation.
     */
    public ClientStateCollector(BloodPressureBleClient client, BleHealthScanner scanner, Continuation completion, int kind) {
        super(2, completion);
        this.client = client;
        this.scanner = scanner;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Each start gets a fresh instance with its own label; only client, scanner and kind carry
        // over.
        return new ClientStateCollector(client, scanner, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ClientStateCollector) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                // The label is set before collect so that, if collect suspends, the resumed call
                // lands in case 1 instead of starting a second collection.
                label = 1;
                Object done = source().collect(new MeasurementCallback(scanner, kind), this);
                // COROUTINE_SUSPENDED is handed up so the calling coroutine waits; a collect that
                // finished at once returns Unit directly.
                if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return done;
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1:
                // Reached when collect completes after a suspension; a failure carried in result
                // is rethrown here.
                kotlin.ResultKt.throwOnFailure(result);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    private Flow source() {
        switch (kind) {
            case 0:
                return client.connectionStateFlow;
            case 1:
                return client.measurementFlow;
            case 2:
                return bondStates();
            default:
                throw new IllegalStateException("ClientStateCollector kind " + kind);
        }
    }

    /** The client's bond with its device as a state flow, fed by the client's bonding callback. */
    private Flow bondStates() {
        BluetoothDevice device = client.connection.k;
        // With no device the bond counts as none, which maps to NotBondedState.
        int bond = device != null ? device.getBondState() : BluetoothDevice.BOND_NONE;
        // For example, BOND_BONDING gives BondingState, and anything other than bonded or bonding
        // gives NotBondedState.
        BondState initial = bond == BluetoothDevice.BOND_BONDED ? BondedState.INSTANCE
                : bond == BluetoothDevice.BOND_BONDING ? BondingState.INSTANCE : NotBondedState.INSTANCE;
        BondStateHolder holder = new BondStateHolder(initial);
        // Each bonding event writes a new value into the holder's states, which the collector then
        // receives; a failed bond maps back to NotBondedState.
        client.bondingCallback = new BondingCallback() {
            @Override
            public void onBondingRequired(BluetoothDevice bondingDevice) {
                holder.getStates().setValue(BondingState.INSTANCE);
            }

            @Override
            public void onBonded(BluetoothDevice bondedDevice) {
                holder.getStates().setValue(BondedState.INSTANCE);
            }

            @Override
            public void onBondingFailed(BluetoothDevice failedDevice) {
                holder.getStates().setValue(NotBondedState.INSTANCE);
            }
        };
        return holder.getStates();
    }
}

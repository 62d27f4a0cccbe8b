/*
 * Finds Bluetooth LE devices and keeps one device connection at a time. It publishes scan results,
 * the scanning flag, connection state, error, status text, services and signal strength through
 * paired state flows. connect ends any running scan and earlier session, creates a new client and
 * starts coroutines for that client, keeping them in the jobs list. disconnect cancels those jobs
 * and closes the client. Every coroutine runs on the one scope built in the constructor, so the
 * jobs list and gattSession together make up the current session.
 */
package ru.caldezo.chat.internal;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanSettings;
import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.UUID;

public final class BleHealthScanner {
    public static final UUID BLOOD_PRESSURE_SERVICE;
    public static final UUID WEIGHT_SCALE_SERVICE;
    public static final UUID GLUCOSE_SERVICE;
    public static final UUID PULSE_OXIMETER_SERVICE;
    public static final UUID HEALTH_THERMOMETER_SERVICE;
    public static final UUID HEART_RATE_SERVICE;
    public static final UUID BODY_COMPOSITION_SERVICE;
    /**
     * Client of the current session. connect sets it before it starts any job, and disconnect sets
     * it to null before closing the client. Because connect always calls disconnect first, only
     * one client is held at a time.
     */
    public BloodPressureBleClient gattSession;
    /**
     * Address from the last connect call that passed its checks. disconnect does not clear it, so
     * connect compares against it to skip a repeat request for the same device.
     */
    public String deviceAddress;
    /**
     * Reset to false by connect for every new session, together with lastError.
     */
    public boolean isConnectRequested;
    public String lastError;
    public final Context context;
    public final PrinterController callbacks;
    public final BleHealthRepository analytics;
    /**
     * Null when the system service is not a BluetoothManager. In that case connect and startScan
     * do nothing, and stopScan only clears the scanning flag.
     */
    public final BluetoothManager bluetoothManager;
    /**
     * Each MutableStateFlow below gets a StateFlowAdapter built over it in the constructor, so
     * both fields expose the same value. The scanner writes to the mutable flow.
     */
    public final MutableStateFlow discoveredDevicesState;
    public final StateFlowAdapter discoveredDevices;
    public final MutableStateFlow scanningState;
    public final StateFlowAdapter scanning;
    public final MutableStateFlow connectionState;
    public final StateFlowAdapter connectionStateFlow;
    public final MutableStateFlow errorState;
    public final StateFlowAdapter error;
    public final MutableStateFlow statusState;
    public final StateFlowAdapter status;
    public final MutableStateFlow servicesState;
    public final StateFlowAdapter services;
    public final MutableStateFlow rssiState;
    public final StateFlowAdapter rssi;
    public final AppCoroutineScope scope;
    /**
     * Jobs started by connect for the current session. disconnect cancels every one of them and
     * then empties the list.
     */
    public final ArrayList jobs;
    /**
     * startScan clears this before each new scan. As a LinkedHashMap it keeps entries in insertion
     * order.
     */
    public final LinkedHashMap seenDevices;
    /**
     * The same callback object is passed to both startScan and stopScan, because Android's
     * stopScan finds the scan to stop by the callback it was started with.
     */
    public final BleScanCallback scanCallback;

    static {
        // Bluetooth SIG 16-bit service numbers
        ServiceUuids uuids = new ServiceUuids(13);
        BLOOD_PRESSURE_SERVICE = ServiceUuids.fromShortId(uuids, "1810");
        WEIGHT_SCALE_SERVICE = ServiceUuids.fromShortId(uuids, "181d");
        GLUCOSE_SERVICE = ServiceUuids.fromShortId(uuids, "1808");
        PULSE_OXIMETER_SERVICE = ServiceUuids.fromShortId(uuids, "1822");
        HEALTH_THERMOMETER_SERVICE = ServiceUuids.fromShortId(uuids, "1809");
        HEART_RATE_SERVICE = ServiceUuids.fromShortId(uuids, "180d");
        BODY_COMPOSITION_SERVICE = ServiceUuids.fromShortId(uuids, "181b");
    }

    public BleHealthScanner(Context context, PrinterController callbacks, BleHealthRepository analytics) {
        this.context = context;
        this.callbacks = callbacks;
        this.analytics = analytics;
        Object systemService = context.getSystemService("bluetooth");
        this.bluetoothManager = systemService instanceof BluetoothManager ? (BluetoothManager) systemService : null;
        this.discoveredDevicesState = ChatUtils2.wrapValue(EmptyList.INSTANCE);
        this.discoveredDevices = new StateFlowAdapter(this.discoveredDevicesState);
        this.scanningState = ChatUtils2.wrapValue(Boolean.FALSE);
        this.scanning = new StateFlowAdapter(this.scanningState);
        this.connectionState = ChatUtils2.wrapValue(ConnectionState.Disconnected);
        this.connectionStateFlow = new StateFlowAdapter(this.connectionState);
        this.errorState = ChatUtils2.wrapValue(null);
        this.error = new StateFlowAdapter(this.errorState);
        this.statusState = ChatUtils2.wrapValue(null);
        this.status = new StateFlowAdapter(this.statusState);
        this.servicesState = ChatUtils2.wrapValue(null);
        this.services = new StateFlowAdapter(this.servicesState);
        this.rssiState = ChatUtils2.wrapValue(null);
        this.rssi = new StateFlowAdapter(this.rssiState);
        JobHandle job = JobFactory.create();
        DefaultDispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;
        // The scope combines a new job with an immediate dispatcher. All session coroutines are
        // launched here.
        this.scope = ComposableLambdas.createScope(Coerce.plus(job, DispatcherProvider.INSTANCE.immediate));
        this.jobs = new ArrayList<>();
        this.seenDevices = new LinkedHashMap<>();
        this.scanCallback = new BleScanCallback(this);
    }

    public final void connect(String address, boolean waitForDevice) {
        BluetoothManager bluetoothManager = this.bluetoothManager;
        BluetoothAdapter adapter;
        if (bluetoothManager != null) {
            adapter = bluetoothManager.getAdapter();
        } else {
            adapter = null;
        }
        if (adapter != null) {
            Object remoteDevice;
            try {
                remoteDevice = adapter.getRemoteDevice(address);
            } catch (Throwable e) {
                remoteDevice = new Failure(e);
            }
            // If getRemoteDevice rejects the address, device becomes null and connect returns
            // without changing any state.
            BluetoothDevice device = (BluetoothDevice) (remoteDevice instanceof Failure ? null : remoteDevice);
            if (device != null) {
                boolean sameAddress = NullSafeEquality.areEqual(this.deviceAddress, address);
                ConnectionState connecting = ConnectionState.Connecting;
                MutableStateFlow connectionState = this.connectionState;
                // nothing to do while the same device is already connecting or connected
                if (!sameAddress || connectionState.getValue() != connecting && connectionState.getValue() != ConnectionState.Connected) {
                    // Example: asking for the address that is already Connected does nothing.
                    // Asking for the same address while Disconnected, or for a different address,
                    // restarts from here. disconnect(false) leaves the connection state as it is,
                    // because Connecting is set just below.
                    stopScan();
                    disconnect(false);
                    this.deviceAddress = address;
                    servicesState.setValue(null);
                    rssiState.setValue(null);
                    connectionState.updateState(null, connecting);
                    errorState.setValue(null);
                    isConnectRequested = false;
                    lastError = null;
                    // The status text changes with waitForDevice, and both forms end with the
                    // address and an ellipsis.
                    setStatus(Interpolator.concat(waitForDevice
                            ? "\u041e\u0436\u0438\u0434\u0430\u043d\u0438\u0435 \u043f\u0440\u0438\u0431\u043e\u0440\u0430 "
                            : "\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u043a ", address, "\u2026"));
                    BleHealthRepository analytics = this.analytics;
                    BleHealthRepository.setAddress(analytics, address);
                    BleHealthRepository.enqueueRecord(analytics, "connect_requested", null, null, null, waitForDevice, null, null, null, null, 990);
                    BloodPressureBleClient client = new BloodPressureBleClient(context, analytics);
                    // Stored before the jobs are started, so disconnect can find and close this
                    // client while they run.
                    gattSession = client;
                    CoroutineBlock connectBlock = new CoroutineBlock(client, this, address, null, 10);
                    AppCoroutineScope scope = this.scope;
                    // Five coroutines are started and all are added to jobs, so one disconnect
                    // cancels them all. The three ClientStateCollector instances differ only in
                    // their last argument.
                    LaunchedJob connectJob = CoroutineLaunch.launch(scope, null, null, connectBlock, 3);
                    ArrayList jobs = this.jobs;
                    jobs.add(connectJob);
                    jobs.add(CoroutineLaunch.launch(scope, null, null, new ClientStateCollector(client, this, null, 0), 3));
                    jobs.add(CoroutineLaunch.launch(scope, null, null, new ClientStateCollector(client, this, null, 1), 3));
                    jobs.add(CoroutineLaunch.launch(scope, null, null, new ClientStateCollector(client, this, null, 2), 3));
                    jobs.add(CoroutineLaunch.launch(scope, null, null, new DeviceConnectTask(client, device, waitForDevice, this, null), 3));
                    return;
                }
            }
        }
    }

    public final void setStatus(String message) {
        MutableStateFlow statusState = this.statusState;
        statusState.updateState(null, message);
    }

    /**
     * With resetState false, the connection state and error are left unchanged, which connect
     * relies on. With true, Disconnected is also published and the error is cleared. With no
     * session, it only cancels jobs.
     */
    public final void disconnect(boolean resetState) {
        ArrayList jobs = this.jobs;
        // The jobs are told to cancel before the list is cleared, and before the old client's
        // connection is closed below.
        for (CancellableJob job : (ArrayList<CancellableJob>) jobs) {
            job.cancel(null);
        }
        jobs.clear();
        BleClientBase session = this.gattSession;
        this.gattSession = null;
        if (session != null) {
            // failures while tearing the session down are ignored
            try {
                // Unregistering is guarded separately, so if it fails, connection.close still
                // runs.
                try {
                    session.context.unregisterReceiver(session.receiver);
                } catch (Exception e) {}
                session.connection.close();
            } catch (Throwable e) {}
        }
        if (resetState) {
            MutableStateFlow connectionState = this.connectionState;
            connectionState.updateState(null, ConnectionState.Disconnected);
            errorState.setValue(null);
        }
    }

    /**
     * Does nothing when there is no scanner or when a scan is already marked as running.
     */
    public final void startScan() {
        BluetoothManager bluetoothManager = this.bluetoothManager;
        BluetoothAdapter adapter;
        if (bluetoothManager != null) {
            adapter = bluetoothManager.getAdapter();
        } else {
            adapter = null;
        }
        BluetoothLeScanner bluetoothLeScanner;
        if (adapter != null) {
            bluetoothLeScanner = adapter.getBluetoothLeScanner();
        } else {
            bluetoothLeScanner = null;
        }
        if (bluetoothLeScanner != null) {
            MutableStateFlow scanningState = this.scanningState;
            if (!(Boolean) scanningState.getValue()) {
                // Old results are dropped before the flag turns true, so readers never see earlier
                // devices while scanning is set.
                seenDevices.clear();
                MutableStateFlow discoveredDevicesState = this.discoveredDevicesState;
                discoveredDevicesState.updateState(null, EmptyList.INSTANCE);
                scanningState.updateState(null, Boolean.TRUE);
                // Mode 2 is ScanSettings.SCAN_MODE_LOW_LATENCY.
                ScanSettings settings = new ScanSettings.Builder().setScanMode(2).build();
                Object result;
                try {
                    // A null filter list sends every advertising device to scanCallback.
                    bluetoothLeScanner.startScan(null, settings, scanCallback);
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                Throwable failure = ResultUtils.exceptionOrNull(result);
                // If starting fails, the flag goes back to false so a later startScan can try
                // again. The failure is not written to the error flow.
                if (failure != null) {
                    failure.getMessage();
                    scanningState.updateState(null, Boolean.FALSE);
                }
            }
        }
    }

    public final void stopScan() {
        MutableStateFlow scanningState = this.scanningState;
        // Acts only while the flag is true, so a second call, or a call before any scan, does
        // nothing.
        if ((Boolean) scanningState.getValue()) {
            BluetoothLeScanner scanner = null;
            // The flag is cleared before the system call, so it reads not scanning even if
            // stopping throws.
            scanningState.updateState(null, Boolean.FALSE);
            try {
                BluetoothManager bluetoothManager = this.bluetoothManager;
                BluetoothAdapter adapter;
                if (bluetoothManager != null) {
                    adapter = bluetoothManager.getAdapter();
                } else {
                    adapter = null;
                }
                if (adapter != null) {
                    scanner = adapter.getBluetoothLeScanner();
                }
                if (scanner != null) {
                    scanner.stopScan(scanCallback);
                }
            } catch (Throwable e) {}
        }
    }
}

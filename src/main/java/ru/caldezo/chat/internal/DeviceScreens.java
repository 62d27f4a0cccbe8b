/*
 * Draws the health devices section as one column in a composition and forwards every button to a
 * callback the caller supplies. The column shows, in order, a header, one control block chosen by
 * permission and Bluetooth state, the connection line, the error, the saved list and the found
 * list. Each optional block opens its own replace group with a key offset from KEY. Its absent
 * case opens an empty group, so the group sequence changes only where the state changes.
 * Remembering a found device goes through CompanionDeviceManager, and the association id arrives
 * later through onAssociated.
 */
package ru.caldezo.chat.internal;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.le.ScanFilter;
import android.companion.AssociationInfo;
import android.companion.AssociationRequest;
import android.companion.BluetoothLeDeviceFilter;
import android.companion.CompanionDeviceManager;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import kotlin.coroutines.Continuation;
import ru.caldezo.clinic.R;

/**
 * The health devices section: back, then the Bluetooth permission (asked for when missing) or, with
 * Bluetooth off, a recheck; otherwise scan start/stop and the show-all toggle, the connection's
 * status with a disconnect button, the saved devices (connect, forget) and the devices found
 * (connect, remember: the system's companion-device association, whose id is saved with it).
 */
public final class DeviceScreens {
    /**
     * Base of the group keys; the offsets 1 to 22 keep every group in this function distinct.
     */
    private static final int KEY = 0x44657653;
    /** What a BLE scan and connection need: the Bluetooth permissions from Android 12, location before. */
    private static final String[] PERMISSIONS = android.os.Build.VERSION.SDK_INT >= 31
            ? new String[] {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
            : new String[] {Manifest.permission.ACCESS_FINE_LOCATION};

    private DeviceScreens() {
    }

    public static void DeviceSection(DeviceUiState state, Callback onBack, Callback0 onPermissionGranted, Callback onRefresh,
            Callback onStartScan, Callback onStopScan, Callback0 onConnect, Callback0 onConnectSaved, Callback onDisconnect,
            Callback onToggleShowAll, Callback0 onForget, ChatTriFunction onAssociated, Composer composer, int changed) {
        // This group is closed by the endReplaceGroup at the very end, so every group opened in
        // between must close before it.
        composer.startReplaceGroup(KEY);
        Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        // Once per entry into the composition: tells the view model whether the permission is there.
        ComposeEffects.launchedEffect(kotlin.Unit.INSTANCE, composer, new PermissionEffect(context, onPermissionGranted, null));

        // The column is padded 16 on every side; its layout node is closed by the
        // composer.end(true) just before the final endReplaceGroup.
        Modifier column = Paddings.paddingAll(androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0F), 16.0F);
        Surfaces.layoutNode(Columns.columnPolicy(UiDefaults.ARRANGE_TOP, Alignments.START, composer, 0), column, composer);
        SimpleScreenParts.outlined(KEY + 1, context.getString(R.string.app5_back), x -> onBack.invoke(), true, composer);
        SimpleScreenParts.title(context.getString(R.string.app5_devices_title), composer);

        // Permission is checked before Bluetooth, so the scan controls appear only when both hold.
        if (!state.permissionGranted) {
            composer.startReplaceGroup(KEY + 2);
            SimpleScreenParts.text(context.getString(R.string.app5_devices_permission), composer);
            SimpleScreenParts.button(KEY + 3, context.getString(R.string.app5_devices_allow), x -> {
                // The system dialog is requested only while some permission is missing, and only
                // from an activity.
                if (!hasPermission(context) && context instanceof Activity) {
                    ((Activity) context).requestPermissions(PERMISSIONS, 0);
                }
                // requestPermissions returns before the user answers, so the value reported here
                // is the state at the time of the tap.
                return onPermissionGranted.invoke(hasPermission(context));
            }, true, composer);
            composer.endReplaceGroup();
        } else if (!state.bluetoothOn) {
            composer.startReplaceGroup(KEY + 4);
            SimpleScreenParts.text(context.getString(R.string.app5_devices_bluetooth_off), composer);
            SimpleScreenParts.button(KEY + 5, context.getString(R.string.app5_devices_recheck), x -> onRefresh.invoke(), true, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(KEY + 6);
            // This row is closed by the composer.end(true) after the toggle.
            SimpleScreenParts.row(composer);
            if (state.scanning) {
                SimpleScreenParts.button(KEY + 7, context.getString(R.string.app5_devices_stop), x -> onStopScan.invoke(), true, composer);
            } else {
                SimpleScreenParts.button(KEY + 8, context.getString(R.string.app5_devices_scan), x -> onStartScan.invoke(), true, composer);
            }
            // The label names the mode a tap switches to: with showAll on, it offers monitors
            // only.
            SimpleScreenParts.outlined(KEY + 9, context.getString(state.showAll ? R.string.app5_devices_monitors_only : R.string.app5_devices_show_all),
                    x -> onToggleShowAll.invoke(), true, composer);
            composer.end(true);
            composer.endReplaceGroup();
        }

        // The connection to the selected device.
        if (state.connection != ConnectionState.Disconnected || state.status != null) {
            composer.startReplaceGroup(KEY + 10);
            // The parts are joined with " · " and null ones are skipped. For example, Connecting
            // with no selected key and status "Scanning" gives the connecting text followed by " ·
            // Scanning".
            String line = context.getString(connectionText(state.connection))
                    + (state.selectedKey != null ? " · " + state.selectedKey : "") + (state.status != null ? " · " + state.status : "");
            SimpleScreenParts.text(line, composer);
            // Disconnect is offered only while connected or connecting, not while disconnecting.
            if (state.connection == ConnectionState.Connected || state.connection == ConnectionState.Connecting) {
                SimpleScreenParts.outlined(KEY + 11, context.getString(R.string.app5_devices_disconnect), x -> onDisconnect.invoke(), true, composer);
            }
            composer.endReplaceGroup();
        } else {
            // The empty group keeps one group at this spot on both paths, so the groups after it
            // line up whether or not the line shows.
            composer.startReplaceGroup(KEY + 12);
            composer.endReplaceGroup();
        }
        if (state.error != null) {
            composer.startReplaceGroup(KEY + 13);
            SimpleScreenParts.error(state.error, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(KEY + 14);
            composer.endReplaceGroup();
        }

        // Saved devices.
        if (!state.saved.isEmpty()) {
            composer.startReplaceGroup(KEY + 15);
            SimpleScreenParts.section(context.getString(R.string.app5_devices_saved), composer);
            for (int i = 0; i < state.saved.size(); i++) {
                SavedHealthDevice device = state.saved.get(i);
                // Inside the section group, each saved row is keyed by its index.
                composer.startReplaceGroup(i);
                SimpleScreenParts.text(device.name != null ? device.name + " · " + device.address : device.address, composer);
                SimpleScreenParts.row(composer);
                // The saved list shows even without permission, so its connect button is enabled
                // only once permission is granted; forget stays enabled.
                SimpleScreenParts.outlined(KEY + 16, context.getString(R.string.app5_devices_connect), x -> onConnectSaved.invoke(device.address),
                        state.permissionGranted, composer);
                SimpleScreenParts.outlined(KEY + 17, context.getString(R.string.app5_devices_forget), x -> onForget.invoke(device.address), true, composer);
                composer.end(true);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(KEY + 18);
            composer.endReplaceGroup();
        }

        // Devices found by the scan.
        if (!state.devices.isEmpty() || state.hidden > 0) {
            composer.startReplaceGroup(KEY + 19);
            SimpleScreenParts.section(context.getString(R.string.app5_devices_found), composer);
            for (int i = 0; i < state.devices.size(); i++) {
                PriorityItem device = state.devices.get(i);
                composer.startReplaceGroup(i);
                // Devices without a name are listed under their key.
                String name = device.name != null ? device.name : device.key;
                SimpleScreenParts.text(name + " · " + device.rssi + " dBm", composer);
                SimpleScreenParts.row(composer);
                SimpleScreenParts.outlined(KEY + 20, context.getString(R.string.app5_devices_connect), x -> onConnect.invoke(device.key), true, composer);
                SimpleScreenParts.outlined(KEY + 21, context.getString(R.string.app5_devices_remember),
                        x -> associate(context, device.key, device.name, onAssociated), true, composer);
                composer.end(true);
                composer.endReplaceGroup();
            }
            if (state.hidden > 0) {
                SimpleScreenParts.text(context.getString(R.string.app5_devices_hidden, state.hidden), composer);
            }
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(KEY + 22);
            composer.endReplaceGroup();
        }
        composer.end(true);
        composer.endReplaceGroup();
    }

    /**
     * True only when every entry of PERMISSIONS is granted; a single missing permission gives
     * false.
     */
    private static boolean hasPermission(Context context) {
        for (String permission : PERMISSIONS) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static int connectionText(ConnectionState connection) {
        switch (connection) {
            case Connecting:
                return R.string.app5_devices_connecting;
            case Connected:
                return R.string.app5_devices_connected;
            case Disconnecting:
                return R.string.app5_devices_disconnecting;
            // Disconnected and any other state both show the disconnected text.
            default:
                return R.string.app5_devices_disconnected;
        }
    }

    /**
     * Asks the system to associate the app with the device at address (the companion device
     * chooser, when the context is an activity); once created, hands its id, the address and the
     * name to onAssociated.
     */
    private static Object associate(Context context, String address, String name, ChatTriFunction onAssociated) {
        CompanionDeviceManager manager = context.getSystemService(CompanionDeviceManager.class);
        // Without the companion device service, the request is dropped and nothing is reported.
        if (manager == null) {
            return kotlin.Unit.INSTANCE;
        }
        // The filter matches only the device at this address, and a single device is requested.
        AssociationRequest request = new AssociationRequest.Builder()
                .addDeviceFilter(new BluetoothLeDeviceFilter.Builder()
                        .setScanFilter(new ScanFilter.Builder().setDeviceAddress(address).build()).build())
                .setSingleDevice(true)
                .build();
        // Callbacks arrive on the main thread through the context's main executor.
        manager.associate(request, context.getMainExecutor(), new CompanionDeviceManager.Callback() {
            @Override
            public void onAssociationPending(IntentSender chooser) {
                // Only an activity can start the chooser; from any other context, this code does
                // not show the pending request.
                if (context instanceof Activity) {
                    try {
                        ((Activity) context).startIntentSenderForResult(chooser, 0, null, 0, 0, 0);
                    } catch (IntentSender.SendIntentException e) {
                        // A failed launch is only logged, and onAssociated is not called.
                        android.util.Log.w("DeviceScreens", "companion chooser failed", e);
                    }
                }
            }

            @Override
            public void onAssociationCreated(AssociationInfo info) {
                onAssociated.invoke(info.getId(), address, name);
            }

            @Override
            public void onFailure(CharSequence error) {
                // Failure is only logged, so the caller gets no callback when association fails.
                android.util.Log.w("DeviceScreens", "association failed: " + error);
            }
        });
        // Returns at once; the outcome comes later through the callback.
        return kotlin.Unit.INSTANCE;
    }

    /** Reports once whether the Bluetooth permissions are granted. */
    private static final class PermissionEffect extends SuspendLambdaBase implements Callback2 {
        private final Context context;
        private final Callback0 onPermissionGranted;
        /**
         * 0 before the single run, 1 after it.
         */
        private int label;

        PermissionEffect(Context context, Callback0 onPermissionGranted, Continuation completion) {
            super(2, completion);
            this.context = context;
            this.onPermissionGranted = onPermissionGranted;
        }

        @Override
        public Continuation create(Object value, Continuation completion) {
            return new PermissionEffect(context, onPermissionGranted, completion);
        }

        @Override
        public Object invoke(Object coroutineScope, Object completion) {
            return ((PermissionEffect) create(coroutineScope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            // The body runs once per instance; a second run of the same instance fails here.
            if (label != 0) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            // Set before the work, so a later resume of this instance is refused.
            label = 1;
            kotlin.ResultKt.throwOnFailure(result);
            onPermissionGranted.invoke(hasPermission(context));
            return kotlin.Unit.INSTANCE;
        }
    }
}

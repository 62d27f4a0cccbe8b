/*
 * Looks up the system CompanionDeviceManager and asks it to start observing presence for one
 * association id, logging on success and swallowing any failure.
 */
package ru.caldezo.chat.internal;

import android.companion.CompanionDeviceManager;
import android.content.Context;
import android.os.ParcelUuid;
import android.util.Log;

/** Наблюдение за присутствием BLE-устройств через CompanionDeviceManager. */
public abstract class BlePresenceObserver {
    public static final ParcelUuid bloodPressureServiceUuid = ParcelUuid.fromString("00001810-0000-1000-8000-00805f9b34fb");

    public static CompanionDeviceManager getCompanionDeviceManager(Context context) {
        context.getClass();
        Object systemService = context.getSystemService(CompanionDeviceManager.class);
        // Fails with NullPointerException when getSystemService returns null, before the cast is
        // reached.
        systemService.getClass();
        return (CompanionDeviceManager) systemService;
    }

    public static void observeDevicePresence(Context context, int associationId) {
        context.getClass();
        Object obj;
        try {
            CompanionDeviceManager companionDeviceManager = getCompanionDeviceManager(context);
            // Runs before the request builder is used; any throwable from here to the log call,
            // including a missing manager, lands in the catch and is not rethrown.
            BluetoothHelper.prepare();
            companionDeviceManager.startObservingDevicePresence(BluetoothHelper.newRequestBuilder().setAssociationId(associationId).build());
            obj = Log.i("SampleCareBle", "[STAGE] observing presence id=" + associationId);
        } catch (Throwable e) {
            obj = new yi5(e);
        }
        Throwable error = zi5.a(obj);
        if (error != null) {
            error.getMessage();
        }
    }
}

package ru.caldezo.chat.internal;

import android.companion.ObservingDevicePresenceRequest;
import android.os.Build;

/**
 * Access to the companion-device presence API, which exists only from SDK 35 (Vanilla Ice Cream)
 * on.
 */
public final class BluetoothHelper {
    private BluetoothHelper() {
    }

    /** Throws UnsupportedOperationException on an SDK without ObservingDevicePresenceRequest. */
    public static void prepare() {
        if (Build.VERSION.SDK_INT < 35) {
            throw new UnsupportedOperationException("Device presence requests need SDK 35, have " + Build.VERSION.SDK_INT);
        }
    }

    /** A new, empty presence request builder (the caller sets the association id). */
    public static ObservingDevicePresenceRequest.Builder newRequestBuilder() {
        return new ObservingDevicePresenceRequest.Builder();
    }
}

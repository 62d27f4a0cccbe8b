package ru.caldezo.chat.internal;

import android.content.Context;

/** A device's BLE manager: the client base under the name the device clients extend. */
public abstract class BleManagerBase extends BleClientBase {
    protected BleManagerBase(Context context) {
        super(context);
    }
}

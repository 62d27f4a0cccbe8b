package io.sentry.android.core;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import java.nio.charset.StandardCharsets;

import ru.caldezo.chat.internal.Callback0;
import ru.caldezo.chat.internal.CharacteristicValue;
import ru.caldezo.chat.internal.GattEventListener;

/**
 * Stands in for a lambda class of Sentry's Android SDK that the app's code shares (one class for
 * several kinds). Kind 25: the value callback of a read of a text characteristic of a health
 * device (manufacturer, model, firmware): the value, read as UTF-8 without trailing NULs and
 * blanks, goes to the callback; an empty read gives nothing. Only kind 25 is built here.
 */
public final class h implements GattEventListener {
    private final String label;
    private final int kind;
    private final Callback0 callback;

    public h(String label, int kind, Callback0 callback) {
        this.label = label;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onValueReceived(BluetoothDevice device, CharacteristicValue value) {
        if (kind != 25) {
            throw new IllegalStateException("h kind " + kind);
        }
        byte[] bytes = value.bytes;
        if (bytes == null || bytes.length == 0) {
            return;
        }
        String text = new String(bytes, StandardCharsets.UTF_8).replace("\u0000", "").trim();
        Log.d("VitalsLinkBle", label + ": " + text);
        callback.invoke(text);
    }
}

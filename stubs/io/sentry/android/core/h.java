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
 * blanks, goes to the callback; an empty read gives nothing. Kind 9: the alignment of a spacedBy
 * arrangement (invoked with the free space and the layout direction): where the spaced group goes
 * in the free space, after the given alignment (the create-customer form's button row: at the end).
 */
public final class h implements GattEventListener, kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final String label;
    private final int kind;
    private final Callback0 callback;
    private final ru.caldezo.chat.internal.LayoutAlignment alignment;

    public h(String label, int kind, Callback0 callback) {
        this.label = label;
        this.kind = kind;
        this.callback = callback;
        this.alignment = null;
    }

    public h(int kind, ru.caldezo.chat.internal.LayoutAlignment alignment) {
        if (kind != 9) {
            throw new IllegalArgumentException("h kind " + kind);
        }
        this.label = null;
        this.kind = kind;
        this.callback = null;
        this.alignment = alignment;
    }

    /** Kind 9: the offset of the spaced group in the free space (px). */
    @Override
    public Object invoke(Object free, Object layoutDirection) {
        if (kind != 9) {
            throw new IllegalStateException("h kind " + kind);
        }
        return alignment.align(0, ((Number) free).intValue(), "Rtl".equals(String.valueOf(layoutDirection)));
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

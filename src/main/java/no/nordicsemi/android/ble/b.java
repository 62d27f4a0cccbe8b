/*
 * Runnable that passes the GATT device and the ConnectionEvent to j on the manager reached through
 * k.a. Kind 0 stops there; any other kind then checks the manager's l field.
 */
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothGatt;
import android.util.Log;

import ru.caldezo.chat.internal.ConnectionEvent;

public final class b implements Runnable {
    public final int j;
    public final BleManagerHandler$4 k;
    public final BluetoothGatt l;
    public final ConnectionEvent m;

    public b(final BleManagerHandler$4 owner,
             final BluetoothGatt gatt,
             final ConnectionEvent event,
             final int kind) {
        this.j = kind;
        this.k = owner;
        this.l = gatt;
        this.m = event;
    }

    @Override
    public final void run() {
        switch (j) {
            case 0:
                k.a.j(l.getDevice(), m);
                return;
            default:
                g manager = k.a;
                manager.j(l.getDevice(), m);
                // Only when l is null does this branch set B to 0, log "Disconnected" and pass z a
                // c of type 1, which enqueues a ValueResult built from ValueFactory.fromCode(5).
                if (manager.l == null) {
                    manager.B = 0;
                    Log.println(Log.INFO, "MonkeyHealthBle", "Disconnected");
                    manager.z(new c(l, 1));
                }
        }
    }
}

/*
 * Runnable that calls discoverServices only when all of these hold: its captured k still equals
 * the manager's v, w is true, r and t are false, and the device's bond state is not BOND_BONDING.
 */
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.util.Log;

public final class d implements Runnable {
    public final BleManagerHandler$4 j;
    public final int k;
    public final BluetoothGatt l;

    public d(final BleManagerHandler$4 owner,
             final int expectedSessionId,
             final BluetoothGatt gatt) {
        this.j = owner;
        this.k = expectedSessionId;
        this.l = gatt;
    }

    @Override
    public final void run() {
        g manager = j.a;
        if (k == manager.v &&
                manager.w &&
                !manager.r &&
                !manager.t &&
                l.getDevice().getBondState() != BluetoothDevice.BOND_BONDING) {
            // t is set before discoverServices is called, so a second run against the same manager
            // fails the !t check and does not start discovery again.
            manager.t = true;
            Log.println(Log.DEBUG, "MonkeyHealthBle", "gatt.discoverServices()");
            l.discoverServices();
        }
    }
}

/*
 * Reacts to Bluetooth broadcasts for one g handler, and kind chooses the branch: 0 handles adapter
 * on/off changes, and any other value handles bond-state changes. Both branches read intent
 * extras, then change the handler's flags and its pending BleRequest in G or PendingConnectRequest
 * in F. Each pending request is failed or completed once and then its field is cleared, so it is
 * never notified twice. The receiver keeps no state beyond its two final fields; everything it
 * changes lives on the handler.
 */
package ru.caldezo.chat.internal;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import no.nordicsemi.android.ble.g;

public final class BleStateReceiver extends BroadcastReceiver {
    /**
     * 0 selects the adapter-state branch and every other value selects the bond-state branch. The
     * intent action is never checked, so kind must match the broadcast this receiver is registered
     * for.
     */
    public final int kind;
    public final g handler;

    public BleStateReceiver(g gVar, int kind) {
        this.kind = kind;
        this.handler = gVar;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int kind = this.kind;
        final g gVar = this.handler;
        switch (kind) {
            case 0: {
                // A missing extra defaults to 10 (OFF) for both readings, so such an intent counts
                // as already off and goes straight to c().
                final int state = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", 10);
                final int previousState = intent.getIntExtra("android.bluetooth.adapter.extra.PREVIOUS_STATE", 10);
                String stateName;
                switch (state) {
                    case 10:
                        stateName = "OFF";
                        break;
                    case 11:
                        stateName = "TURNING ON";
                        break;
                    case 12:
                        stateName = "ON";
                        break;
                    case 13:
                        stateName = "TURNING OFF";
                        break;
                    default:
                        // Values outside 10 to 13 get a name built from the raw number.
                        stateName = FormatHelpers.concat("UNKNOWN (", state, ")");
                        break;
                }
                String logBroadcast = "[Broadcast] Action received: android.bluetooth.adapter.action.STATE_CHANGED, state changed to "
                        .concat(stateName);
                // Priority 3 is Log.DEBUG. The message is logged for every state, including ON and
                // TURNING ON, which change nothing else.
                Log.println(3, "DemoAppBle", logBroadcast);
                // Adapter is turning off or already off.
                if (state == 10 || state == 13) {
                    // If the adapter was already off or turning off, only c() is called. The
                    // teardown below runs only when the previous state was neither, for example 12
                    // to 13.
                    if (previousState == 13 || previousState == 10) {
                        gVar.c();
                        return;
                    }
                    // y stays true while d(-100) runs and the pending requests are failed, and is
                    // cleared again before y(device, 1).
                    gVar.y = true;
                    gVar.d(-100);
                    gVar.x = false;
                    final BluetoothDevice bluetoothDevice = gVar.k;
                    if (bluetoothDevice != null) {
                        BleRequest request = gVar.G;
                        // A pending request of type 3 is left in G; any other type is failed with
                        // -100 and dropped.
                        if (request != null && request.type != 3) {
                            request.notifyFail(bluetoothDevice, -100);
                            gVar.G = null;
                        }
                        PendingConnectRequest connectRequest = gVar.F;
                        if (connectRequest != null) {
                            connectRequest.notifyFail(bluetoothDevice, -100);
                            gVar.F = null;
                        }
                    }
                    // Both flags change after the requests are failed and before the handler's
                    // y(device, 1) call; w and B are reset only after that call.
                    gVar.z = true;
                    gVar.y = false;
                    if (bluetoothDevice != null) {
                        gVar.y(bluetoothDevice, 1);
                    }
                    gVar.w = false;
                    gVar.B = 0;
                }
                return;
            }
            default: {
                // If the device extra is absent, the address check below ignores the broadcast. It
                // also ignores it when k holds no device or the addresses differ.
                final BluetoothDevice bondedDevice = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                final int bondState = intent.getIntExtra("android.bluetooth.device.extra.BOND_STATE", -1);
                final int previousBondState = intent.getIntExtra("android.bluetooth.device.extra.PREVIOUS_BOND_STATE", -1);
                if (gVar.k != null && bondedDevice != null && bondedDevice.getAddress().equals(gVar.k.getAddress())) {
                    // Every bond broadcast for the handler's own device goes to w with type 3
                    // before the state is examined, including states the switch ignores.
                    gVar.w(3, new BluetoothStatus(bondState, 1));
                    switch (bondState) {
                        case 10:
                            // BOND_NONE reached from BOND_BONDING is a failed bonding. The bonding
                            // callback is told via i, a pending request of type 4, 5, 7, 10, 11 or
                            // 12 is failed with -4, and service discovery starts if r and t are
                            // both clear.
                            if (previousBondState == 11) {
                                IllegalStateUtils illegalStateUtils = new IllegalStateUtils(bondedDevice, 24);
                                BondingCallback bondingCallback = gVar.m.bondingCallback;
                                if (bondingCallback != null) {
                                    gVar.i(new io.sentry.l(illegalStateUtils, 28, bondingCallback));
                                }
                                Log.println(5, "DemoAppBle", "Bonding failed");
                                BleRequest request = gVar.G;
                                if (request != null) {
                                    int type = request.type;
                                    if (type == 4 || type == 5 || type == 7 || type == 11 || type == 10 || type == 12) {
                                        request.notifyFail(bondedDevice, -4);
                                        gVar.G = null;
                                    }
                                }
                                // t is set before discoverServices, so later bond broadcasts skip
                                // discovery while t stays true. When r and t are clear, the method
                                // returns without x(true), whether or not a GATT exists. Only when
                                // r or t is set does it fall through to x(true).
                                if (!gVar.r && !gVar.t) {
                                    BluetoothGatt bluetoothGatt = gVar.l;
                                    if (bluetoothGatt != null) {
                                        gVar.t = true;
                                        Log.println(3, "DemoAppBle", "gatt.discoverServices()");
                                        bluetoothGatt.discoverServices();
                                    }
                                    return;
                                }
                                break;
                            }
                            // BOND_NONE reached from BOND_BONDED means the bond was removed: a
                            // pending type 6 request succeeds, and c() runs unless w is set.
                            // BOND_NONE from any other previous state leads only to x(true).
                            if (previousBondState == 12) {
                                gVar.z = true;
                                BleRequest request = gVar.G;
                                if (request != null && request.type == 6) {
                                    Log.println(4, "DemoAppBle", "Bond information removed");
                                    gVar.G.notifySuccess(bondedDevice);
                                    gVar.G = null;
                                }
                                if (!gVar.w) {
                                    gVar.c();
                                }
                            }
                            break;
                        // BOND_BONDING only reports to the bonding callback and returns, skipping
                        // x(true).
                        case 11: {
                            IllegalStateUtils illegalStateUtils = new IllegalStateUtils(bondedDevice, 25);
                            BondingCallback bondingCallback = gVar.m.bondingCallback;
                            if (bondingCallback != null) {
                                gVar.i(new io.sentry.l(illegalStateUtils, 28, bondingCallback));
                            }
                            return;
                        }
                        case 12: {
                            Log.println(4, "DemoAppBle", "Device bonded");
                            IllegalStateUtils illegalStateUtils = new IllegalStateUtils(bondedDevice, 23);
                            BondingCallback bondingCallback = gVar.m.bondingCallback;
                            if (bondingCallback != null) {
                                gVar.i(new io.sentry.l(illegalStateUtils, 28, bondingCallback));
                            }
                            // A pending request of type 4 or 5 succeeds here and then leads to
                            // x(true). Otherwise discovery may start, and the method returns
                            // without x(true).
                            BleRequest request = gVar.G;
                            if (request != null) {
                                int type = request.type;
                                if (type == 4 || type == 5) {
                                    request.notifySuccess(bondedDevice);
                                    gVar.G = null;
                                    break;
                                }
                            }
                            if (!gVar.r && !gVar.t) {
                                BluetoothGatt bluetoothGatt = gVar.l;
                                if (bluetoothGatt != null) {
                                    gVar.t = true;
                                    Log.println(3, "DemoAppBle", "gatt.discoverServices()");
                                    bluetoothGatt.discoverServices();
                                    return;
                                }
                            }
                            return;
                        }
                        default:
                            break;
                    }
                    // Reached on the bond-none paths that do not return, after a type 4 or 5
                    // request succeeds on bonding, and for bond states outside 10 to 12, such as
                    // the -1 used when the extra is missing.
                    gVar.x(true);
                }
                return;
            }
        }
    }
}

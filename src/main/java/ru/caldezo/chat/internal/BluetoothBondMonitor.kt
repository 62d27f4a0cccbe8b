/*
 * Feeds three streams from a shared BluetoothControllerFlows into the BluetoothBondNotifier, each
 * through a BluetoothStateCollector given a different integer. The bond stream's BondStateHolder
 * is stored back on the flows object, so the device's bond state is read only on the first monitor
 * call.
 */
package ru.caldezo.chat.internal

import android.bluetooth.BluetoothDevice

class BluetoothBondMonitor internal constructor(
    private val bondFlow: BluetoothControllerFlows,
    private val sendBondState: BluetoothBondNotifier
) {
    suspend fun collectDeviceState() {
        bondFlow.deviceState.collect(BluetoothStateCollector(sendBondState, 0))
    }

    suspend fun collectDeviceReadings() {
        bondFlow.deviceReadings.collect(BluetoothStateCollector(sendBondState, 1))
    }

    // Creates the bond state holder from the device's current bond state on first use, then collects it.
    suspend fun monitor() {
        val initialState = (bondFlow.bondStateHolder ?: run {
            // With no device, bondState is null and falls to the else branch, giving
            // NotBondedState.
            val bondState = bondFlow.connectionWatcher.device?.bondState
            val initialBleState = when (bondState) {
                BluetoothDevice.BOND_BONDED -> BondedState
                BluetoothDevice.BOND_BONDING -> BondingState
                else -> NotBondedState
            }
            BondStateHolder(initialBleState).also { bondFlow.bondStateHolder = it }
        }).states
        initialState.collect(BluetoothStateCollector(sendBondState, 2))
    }
}

package ru.caldezo.chat.internal

import kotlinx.coroutines.flow.Flow

/**
 * What a Bluetooth device controller publishes: its connection state, its readings, and (made on
 * first use, see [BluetoothBondMonitor]) its bond state.
 */
class BluetoothControllerFlows(
    val deviceState: Flow<Any?>,
    val deviceReadings: Flow<Any?>,
    val connectionWatcher: BluetoothConnectionWatcher,
) {
    @Volatile
    var bondStateHolder: BondStateHolder? = null
}

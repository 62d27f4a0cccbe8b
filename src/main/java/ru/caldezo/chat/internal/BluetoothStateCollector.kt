package ru.caldezo.chat.internal

import kotlinx.coroutines.flow.FlowCollector

/** Passes each value of one of a controller's flows on to [notifier], tagged with [source]. */
class BluetoothStateCollector(
    private val notifier: BluetoothBondNotifier,
    private val source: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        notifier.send(source, value)
    }
}

package ru.caldezo.chat.internal

/** Receives what a Bluetooth controller publishes, tagged with where it came from. */
interface BluetoothBondNotifier {
    /** [source] is 0 for the connection state, 1 for a reading, 2 for the bond state. */
    suspend fun send(source: Int, value: Any?)
}

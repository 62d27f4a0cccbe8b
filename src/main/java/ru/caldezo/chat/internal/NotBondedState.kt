package ru.caldezo.chat.internal

/** The device is not bonded (BluetoothDevice.BOND_NONE, or no device known). */
object NotBondedState : NoBondState() {
    override fun toString(): String = "NotBondedState"
}

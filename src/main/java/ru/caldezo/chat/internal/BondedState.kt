package ru.caldezo.chat.internal

/** The device is bonded (BluetoothDevice.BOND_BONDED). */
object BondedState : BondState() {
    override fun toString(): String = "BondedState"
}

package ru.caldezo.chat.internal

/** Bonding with the device is in progress (BluetoothDevice.BOND_BONDING). */
object BondingState : BondState() {
    override fun toString(): String = "BondingState"
}

package ru.caldezo.chat.internal

/** A Bluetooth device's bond with this phone: bonding, bonded, or none. */
abstract class BondState

package ru.caldezo.chat.internal

/** The device is not bonded; [NotBondedState] is its one instance. */
abstract class NoBondState : BondState()

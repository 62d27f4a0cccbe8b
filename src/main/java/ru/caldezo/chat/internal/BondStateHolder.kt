package ru.caldezo.chat.internal

import kotlinx.coroutines.flow.MutableStateFlow

/** The current bond state of a device, as a state flow that starts at [initial]. */
class BondStateHolder(initial: BondState) {
    val states: MutableStateFlow<BondState> = MutableStateFlow(initial)
}

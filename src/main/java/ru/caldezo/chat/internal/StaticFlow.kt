package ru.caldezo.chat.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * A flow built from a fixed value; kind 0 emits the value once and completes (the pending list of
 * a conversation without a pending-message DAO). Kind 1 is a flow whose value is its suspend block
 * (the `flow { }` builder, run by kotlinx for each collector): ChatUtils.command builds one.
 */
class StaticFlow(private val kind: Int, private val value: Any?) : Flow<Any?>, FlowSource {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> collector.emit(value)
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val block = value as suspend FlowCollector<Any?>.() -> kotlin.Unit
                flow<Any?>(block).collect(collector)
            }
            else -> throw IllegalArgumentException("Unknown StaticFlow kind $kind")
        }
    }
}

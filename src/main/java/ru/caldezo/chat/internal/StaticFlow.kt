package ru.caldezo.chat.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow built from a fixed value; kind 0 emits the value once and completes (the pending list of
 * a conversation without a pending-message DAO).
 */
class StaticFlow(private val kind: Int, private val value: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> collector.emit(value)
            else -> throw IllegalArgumentException("Unknown StaticFlow kind $kind")
        }
    }
}

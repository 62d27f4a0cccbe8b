package ru.caldezo.chat.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow whose values are converted as they pass, picked by kind: 1 decodes rows of cached message
 * JSON (a List<String>) into MessageItems; 2 decodes rows of cached template JSON into MessageTemplates.
 */
class MappedFlow(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value -> collector.emit(map(value)) }
    }

    private fun map(value: Any?): Any? = when (kind) {
        1 -> (value as List<*>).map { json ->
            JsonHolder.json.json.decodeFromString(MessageItemSerializer.INSTANCE, json as String)
        }
        2 -> (value as List<*>).map { json ->
            JsonHolder.json.json.decodeFromString(MessageTemplate.serializer(), json as String)
        }
        else -> throw IllegalArgumentException("Unknown MappedFlow kind $kind")
    }
}

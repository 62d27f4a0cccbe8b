/*
 * Reads and writes a JSON object holding a data payload and an optional pagination block, and
 * converts the payload with the serializer the caller passes in. The serializer works only with
 * JSON decoders and encoders, because it handles the whole object as a JsonElement tree rather
 * than field by field.
 */
package ru.caldezo.chat.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * A page of a list answer, {"data": [...], "pagination": {"is_complete": ...}}: the items and
 * whether the list has no more pages (ConversationMeta; null when the server sent no pagination).
 */
class PagedEnvelope<T>(val data: T, val pagination: ConversationMeta?) {
    override fun toString(): String = "PagedEnvelope(data=$data, pagination=$pagination)"

    companion object {
        fun <T> serializer(dataSerializer: KSerializer<T>): KSerializer<PagedEnvelope<T>> = Serializer(dataSerializer)
    }

    private class Serializer<T>(private val dataSerializer: KSerializer<T>) : KSerializer<PagedEnvelope<T>> {
        override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

        override fun deserialize(decoder: Decoder): PagedEnvelope<T> {
            val json = decoder as? JsonDecoder ?: throw SerializationException("This class can be read only from JSON")
            val element = json.decodeJsonElement()
            if (element !is JsonObject || "data" !in element) {
                throw SerializationException("Expected {\"data\": ...}, got $element")
            }
            val data = json.json.decodeFromJsonElement(dataSerializer, element.getValue("data"))
            // A pagination value that is not an object, such as null or an array, counts as absent
            // and gives null meta.
            val pagination = element["pagination"] as? JsonObject
            // When pagination is present but is_complete is missing or not a boolean, complete
            // falls back to false, so {"data": [], "pagination": {}} gives
            // ConversationMeta(false); an is_complete holding an object or array makes
            // jsonPrimitive throw.
            val complete = pagination?.get("is_complete")?.jsonPrimitive?.booleanOrNull
            return PagedEnvelope(data, if (pagination != null) ConversationMeta(complete ?: false) else null)
        }

        override fun serialize(encoder: Encoder, value: PagedEnvelope<T>) {
            val json = encoder as? JsonEncoder ?: throw SerializationException("This class can be written only as JSON")
            val fields = linkedMapOf("data" to json.json.encodeToJsonElement(dataSerializer, value.data))
            // Pagination is written only when it is set, so a null meta stays null after a round
            // trip; data is always written first.
            value.pagination?.let { fields["pagination"] = JsonObject(mapOf("is_complete" to JsonPrimitive(it.isComplete))) }
            json.encodeJsonElement(JsonObject(fields))
        }
    }
}

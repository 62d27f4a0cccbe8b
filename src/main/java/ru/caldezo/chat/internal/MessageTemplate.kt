package ru.caldezo.chat.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * A saved message template of the chat screen: its id, the shortcut typed to suggest it and the
 * text it inserts into the draft.
 */
data class MessageTemplate(
    @JvmField val id: Long,
    @JvmField val shortcut: String?,
    @JvmField val text: String,
) {
    companion object {
        fun serializer(): KSerializer<MessageTemplate> = Serializer
    }

    private object Serializer : JsonObjectSerializer<MessageTemplate>() {
        override fun fromJson(json: JsonObject): MessageTemplate = MessageTemplate(
            longValue(json, "id") ?: throw IllegalArgumentException("A message template needs an id: $json"),
            string(json, "shortcut"),
            requiredString(json, "text"),
        )

        override fun toJson(value: MessageTemplate): Map<String, JsonElement> = fields(
            "id", value.id,
            "shortcut", value.shortcut,
            "text", value.text,
        )
    }
}

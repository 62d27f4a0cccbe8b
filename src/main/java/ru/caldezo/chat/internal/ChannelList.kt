package ru.caldezo.chat.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** The project's messaging channels as the server lists them (StatusApi.listChannels): {"items": [...]}. */
class ChannelList(val items: List<ChannelEntry>) {
    override fun toString(): String = "ChannelList(items=$items)"

    companion object {
        fun serializer(): KSerializer<ChannelList> = Serializer
    }

    private object Serializer : JsonObjectSerializer<ChannelList>() {
        override fun fromJson(json: JsonObject): ChannelList = ChannelList(
            objects(json, "items").map { ChannelEntry(longValue(it, "id") ?: 0L, string(it, "kind"), string(it, "label"), string(it, "phone")) },
        )

        override fun toJson(value: ChannelList): Map<String, JsonElement> = fields(
            "items",
            JsonArray(value.items.map { JsonObject(fields("id", it.id, "kind", it.kind, "label", it.label, "phone", it.phone)) }),
        )
    }
}

/** One channel: its id, kind ("whatsapp", ...), display label and phone number. */
data class ChannelEntry(val id: Long, val kind: String?, val label: String?, val phone: String?)

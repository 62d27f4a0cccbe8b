package ru.caldezo.chat.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** A file uploaded for a conversation's next message; a send request refers to it by id. */
class UploadedAttachment(val id: String) {
    override fun toString(): String = "UploadedAttachment(id=$id)"

    companion object {
        fun serializer(): KSerializer<UploadedAttachment> = Serializer
    }

    private object Serializer : JsonObjectSerializer<UploadedAttachment>() {
        override fun fromJson(json: JsonObject): UploadedAttachment = UploadedAttachment(requiredString(json, "id"))

        override fun toJson(value: UploadedAttachment): Map<String, JsonElement> = fields("id", value.id)
    }
}

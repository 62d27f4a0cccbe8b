package ru.caldezo.chat.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * The body of a chat message send: the message replied to, the text, an attachment already
 * uploaded (its id) and the idempotency key that makes a resend of the same message harmless.
 */
class SendRequest(
    val replyToMessageId: Long?,
    val body: String,
    val attachmentId: String?,
    val idempotencyKey: String,
) {
    override fun equals(other: Any?): Boolean =
        other is SendRequest && replyToMessageId == other.replyToMessageId && body == other.body &&
            attachmentId == other.attachmentId && idempotencyKey == other.idempotencyKey

    override fun hashCode(): Int = listOf(replyToMessageId, body, attachmentId, idempotencyKey).hashCode()

    override fun toString(): String =
        "SendRequest(replyToMessageId=$replyToMessageId, body=$body, attachmentId=$attachmentId, idempotencyKey=$idempotencyKey)"

    companion object {
        fun serializer(): KSerializer<SendRequest> = Serializer
    }

    private object Serializer : JsonObjectSerializer<SendRequest>() {
        override fun fromJson(json: JsonObject): SendRequest = SendRequest(
            longValue(json, "reply_to_message_id"),
            requiredString(json, "body"),
            string(json, "attachment_id"),
            requiredString(json, "idempotency_key"),
        )

        override fun toJson(value: SendRequest): Map<String, JsonElement> = fields(
            "reply_to_message_id", value.replyToMessageId,
            "body", value.body,
            "attachment_id", value.attachmentId,
            "idempotency_key", value.idempotencyKey,
        )
    }
}

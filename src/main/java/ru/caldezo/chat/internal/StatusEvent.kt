package ru.caldezo.chat.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * A change of one of an order's statuses (OrderStatusApi.updateStatus/postStatusEvent): which
 * status (field: lifecycle, fulfillment or payment), its new value, when it happened and, for a
 * replayed offline event, the key that makes a resend harmless.
 */
class StatusEvent(
    val field: String,
    val status: String,
    val occurredAt: String?,
    val idempotencyKey: String?,
) {
    /** The form an immediate status change uses: the status type, its value and when it was set. */
    constructor(statusType: String, statusValue: String, updatedAt: String?) :
        this(statusType, statusValue, updatedAt, null)

    override fun toString(): String =
        "StatusEvent(field=$field, status=$status, occurredAt=$occurredAt, idempotencyKey=$idempotencyKey)"

    companion object {
        fun serializer(): KSerializer<StatusEvent> = Serializer
    }

    private object Serializer : JsonObjectSerializer<StatusEvent>() {
        override fun fromJson(json: JsonObject): StatusEvent = StatusEvent(
            requiredString(json, "field"),
            requiredString(json, "status"),
            string(json, "occurred_at"),
            string(json, "idempotency_key"),
        )

        override fun toJson(value: StatusEvent): Map<String, JsonElement> = fields(
            "field", value.field,
            "status", value.status,
            "occurred_at", value.occurredAt,
            "idempotency_key", value.idempotencyKey,
        )
    }
}

/*
 * Defines three small request bodies for ConversationRemoteApi. Each exposes a kotlinx serializer
 * through its companion's serializer(), which hands out a private JsonObjectSerializer mapping the
 * Kotlin properties to snake_case JSON keys in both directions.
 */
package ru.caldezo.chat.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** A rating (1 to 5) and comment on how a conversation was handled (ConversationRemoteApi.sendFeedback). */
class FeedbackRequest(val comment: String, val rating: Int) {
    override fun toString(): String = "FeedbackRequest(comment=$comment, rating=$rating)"

    companion object {
        fun serializer(): KSerializer<FeedbackRequest> = Serializer
    }

    private object Serializer : JsonObjectSerializer<FeedbackRequest>() {
        /**
         * rating is read with requiredString and then converted with toInt. A value such as "4"
         * becomes 4, and text that is not an integer makes toInt throw NumberFormatException.
         */
        override fun fromJson(json: JsonObject): FeedbackRequest =
            FeedbackRequest(requiredString(json, "comment"), requiredString(json, "rating").toInt())

        override fun toJson(value: FeedbackRequest): Map<String, JsonElement> =
            fields("comment", value.comment, "rating", value.rating)
    }
}

/** Starts an order checkout from a conversation; sourceLabel makes a repeated start harmless. */
class CheckoutRequest(val sourceLabel: String) {
    override fun toString(): String = "CheckoutRequest(sourceLabel=$sourceLabel)"

    companion object {
        fun serializer(): KSerializer<CheckoutRequest> = Serializer
    }

    private object Serializer : JsonObjectSerializer<CheckoutRequest>() {
        /**
         * The property sourceLabel is written and read under the same key, source_label, so a body
         * written here decodes back to an equal label.
         */
        override fun fromJson(json: JsonObject): CheckoutRequest = CheckoutRequest(requiredString(json, "source_label"))

        override fun toJson(value: CheckoutRequest): Map<String, JsonElement> = fields("source_label", value.sourceLabel)
    }
}

/** Options of a message history request: bypassCache asks the server for fresh data. */
class MessageQueryOptions(val bypassCache: Boolean) {
    override fun toString(): String = "MessageQueryOptions(bypassCache=$bypassCache)"

    companion object {
        fun serializer(): KSerializer<MessageQueryOptions> = Serializer
    }

    private object Serializer : JsonObjectSerializer<MessageQueryOptions>() {
        override fun fromJson(json: JsonObject): MessageQueryOptions = MessageQueryOptions(bool(json, "bypass_cache"))

        override fun toJson(value: MessageQueryOptions): Map<String, JsonElement> = fields("bypass_cache", value.bypassCache)
    }
}

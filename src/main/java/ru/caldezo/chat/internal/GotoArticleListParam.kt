package ru.caldezo.chat.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * A visit to create through the visits API, as a queued visit draft keeps it (request_json): the
 * customer it is for (null while the customer is still to be created), the draft it comes from
 * (so that a resend after a lost answer makes no second visit), and the rest of the visit's fields
 * as given, kept and sent on unchanged.
 */
class GotoArticleListParam(
    val customerId: String?,
    val clientDraftId: String?,
    val details: JsonObject,
) {
    fun copy(customerId: String? = this.customerId, clientDraftId: String? = this.clientDraftId): GotoArticleListParam =
        GotoArticleListParam(customerId, clientDraftId, details)

    override fun toString(): String = "GotoArticleListParam(customerId=$customerId, clientDraftId=$clientDraftId)"

    companion object {
        fun serializer(): KSerializer<GotoArticleListParam> = Serializer
    }

    private object Serializer : JsonObjectSerializer<GotoArticleListParam>() {
        override fun fromJson(json: JsonObject): GotoArticleListParam = GotoArticleListParam(
            string(json, "customer_id"),
            string(json, "client_draft_id"),
            JsonObject(json - "customer_id" - "client_draft_id"),
        )

        override fun toJson(value: GotoArticleListParam): Map<String, JsonElement> =
            value.details + fields("customer_id", value.customerId, "client_draft_id", value.clientDraftId)
    }
}

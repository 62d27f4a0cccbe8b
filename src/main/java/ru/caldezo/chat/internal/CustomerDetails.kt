package ru.caldezo.chat.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull

/**
 * The customer of an order as the order requests carry it (OrderPayload, CustomerRequest): a
 * known customer's id or phone, or a new customer's names, or an anonymous guest. JSON keys are
 * snake_case; absent fields are null.
 */
data class CustomerDetails(
    @JvmField val customerId: String? = null,
    @JvmField val phone: String? = null,
    @JvmField val anonymous: Boolean? = null,
    @JvmField val firstName: String? = null,
    @JvmField val lastName: String? = null,
    @JvmField val middleName: String? = null,
    @JvmField val displayName: String? = null,
    @JvmField val note: String? = null,
) {
    companion object {
        fun serializer(): KSerializer<CustomerDetails> = Serializer
    }

    private object Serializer : JsonObjectSerializer<CustomerDetails>() {
        override fun fromJson(json: JsonObject): CustomerDetails = CustomerDetails(
            string(json, "customer_id"),
            string(json, "phone"),
            (json["anonymous"] as? JsonPrimitive)?.booleanOrNull,
            string(json, "first_name"),
            string(json, "last_name"),
            string(json, "middle_name"),
            string(json, "display_name"),
            string(json, "note"),
        )

        override fun toJson(value: CustomerDetails): Map<String, JsonElement> = fields(
            "customer_id", value.customerId,
            "phone", value.phone,
            "anonymous", value.anonymous,
            "first_name", value.firstName,
            "last_name", value.lastName,
            "middle_name", value.middleName,
            "display_name", value.displayName,
            "note", value.note,
        )
    }
}

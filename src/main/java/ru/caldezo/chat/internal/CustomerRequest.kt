/*
 * Wraps one CustomerDetails under a single "customer" key. Both decoding and encoding hand the
 * inner object to CustomerDetails' own serializer, so its snake_case keys and null handling apply
 * inside the wrapper.
 */
package ru.caldezo.chat.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** The customer attached to an order (OrderStatusApi.attachCustomer): {"customer": {...}}. */
class CustomerRequest(@JvmField val customer: CustomerDetails) {
    override fun toString(): String = "CustomerRequest(customer=$customer)"

    companion object {
        fun serializer(): KSerializer<CustomerRequest> = Serializer
    }

    private object Serializer : JsonObjectSerializer<CustomerRequest>() {
        override fun fromJson(json: JsonObject): CustomerRequest {
            // An absent customer key fails the whole decode instead of producing an empty
            // customer.
            val customer = json["customer"]
                ?: throw kotlinx.serialization.SerializationException("Field 'customer' is required")
            return CustomerRequest(Json.decodeFromJsonElement(CustomerDetails.Companion.serializer(), customer))
        }

        override fun toJson(value: CustomerRequest): Map<String, JsonElement> =
            fields("customer", Json.encodeToJsonElement(CustomerDetails.Companion.serializer(), value.customer))
    }
}

package ru.caldezo.chat.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * API of customers: creating a customer that an offline visit draft brought along
 * (PendingVisitSyncWorker reads the new id as .data.customer.id). Made by ApiServiceFactory.
 */
interface CustomersApi {
    @PostRequest("customers")
    suspend fun createCustomer(@JsonBody request: PersonTypeNormalDelegate): ApiEnvelope<CreatedCustomer>
}

/** The answer's data of a create-customer call: {"customer": {"id": ..., ...}}. */
class CreatedCustomer(val customer: CustomerRef) {
    override fun toString(): String = "CreatedCustomer($customer)"

    companion object {
        fun serializer(): KSerializer<CreatedCustomer> = Serializer
    }

    private object Serializer : JsonObjectSerializer<CreatedCustomer>() {
        override fun fromJson(json: JsonObject): CreatedCustomer {
            val customer = json["customer"] as? JsonObject
                ?: throw kotlinx.serialization.SerializationException("customer missing in $json")
            return CreatedCustomer(CustomerRef(requiredString(customer, "id"), customer))
        }

        override fun toJson(value: CreatedCustomer): Map<String, JsonElement> =
            mapOf("customer" to value.customer.fields)
    }
}

/** A customer as the backend gives it back: its id, and its other fields as sent. */
class CustomerRef(val id: String, val fields: JsonObject) {
    override fun toString(): String = "CustomerRef(id=$id)"
}

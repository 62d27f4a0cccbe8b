package ru.caldezo.chat.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull

/**
 * API of customers: creating a customer that an offline visit draft brought along
 * (PendingVisitSyncWorker reads the new id as .data.customer.id), the customers list, and the
 * customer card's calls (CustomerApiRepository). Made by ApiServiceFactory.
 */
interface CustomersApi {
    @PostRequest("customers")
    suspend fun createCustomer(@JsonBody request: PersonTypeNormalDelegate): ApiEnvelope<CreatedCustomer>

    /** One page of the customers list, newest first; search matches the name or the phone. */
    @GetRequest("customers")
    suspend fun getCustomers(
        @QueryParam("search") search: String?,
        @QueryParam("page") page: Int,
        @QueryParam("per_page") perPage: Int,
    ): ApiEnvelope<CustomersPage>

    /**
     * The customer card (CustomerApiRepository): {"customer": {...}, "addresses": [...], "contacts": [...],
     * "channels": [...]}. Each change below answers with the card as it is afterwards.
     */
    @GetRequest("customers/{id}")
    suspend fun getCustomer(@PathParam("id") id: String): ApiEnvelope<JsonObject>

    @PostRequest("customers/{id}")
    suspend fun updateCustomer(@PathParam("id") id: String, @JsonBody change: JsonObject): ApiEnvelope<JsonObject>

    @PostRequest("customers/{id}/addresses")
    suspend fun addAddress(@PathParam("id") id: String, @JsonBody address: JsonObject): ApiEnvelope<JsonObject>

    @PostRequest("customers/{id}/addresses/{addressId}")
    suspend fun updateAddress(
        @PathParam("id") id: String,
        @PathParam("addressId") addressId: String,
        @JsonBody address: JsonObject,
    ): ApiEnvelope<JsonObject>

    @DeleteRequest("customers/{id}/addresses/{addressId}")
    suspend fun deleteAddress(@PathParam("id") id: String, @PathParam("addressId") addressId: String): ApiEnvelope<JsonObject>

    @PostRequest("customers/{id}/addresses/{addressId}/primary")
    suspend fun setPrimaryAddress(@PathParam("id") id: String, @PathParam("addressId") addressId: String): ApiEnvelope<JsonObject>

    @PostRequest("customers/{id}/tags")
    suspend fun addTag(@PathParam("id") id: String, @JsonBody tag: JsonObject): ApiEnvelope<JsonObject>

    @DeleteRequest("customers/{id}/tags/{tag}")
    suspend fun removeTag(@PathParam("id") id: String, @PathParam("tag") tag: String): ApiEnvelope<JsonObject>

    @PostRequest("customers/{id}/contacts")
    suspend fun addContact(@PathParam("id") id: String, @JsonBody contact: JsonObject): ApiEnvelope<JsonObject>

    @PostRequest("customers/{id}/contacts/{contactId}")
    suspend fun updateContact(
        @PathParam("id") id: String,
        @PathParam("contactId") contactId: String,
        @JsonBody contact: JsonObject,
    ): ApiEnvelope<JsonObject>

    @DeleteRequest("customers/{id}/contacts/{contactId}")
    suspend fun deleteContact(@PathParam("id") id: String, @PathParam("contactId") contactId: String): ApiEnvelope<JsonObject>

    @PostRequest("customers/{id}/contacts/{contactId}/primary")
    suspend fun setPrimaryContact(@PathParam("id") id: String, @PathParam("contactId") contactId: String): ApiEnvelope<JsonObject>

    /** Opens (or finds) the conversation with the customer on a channel ({"channel_id": ...}): {"conversation": {"id": ...}}. */
    @PostRequest("customers/{id}/conversations")
    suspend fun startConversation(@PathParam("id") id: String, @JsonBody channel: JsonObject): ApiEnvelope<JsonObject>
}

/** The answer's data of a customers-list call: {"customers": [...], "page": n, "has_more": bool}. */
class CustomersPage(val customers: List<CustomerRef>, val page: Int, val hasMore: Boolean) {
    override fun toString(): String = "CustomersPage(${customers.size} customers, page=$page, hasMore=$hasMore)"

    companion object {
        fun serializer(): KSerializer<CustomersPage> = Serializer
    }

    private object Serializer : JsonObjectSerializer<CustomersPage>() {
        override fun fromJson(json: JsonObject): CustomersPage {
            val list = json["customers"] as? JsonArray
                ?: throw kotlinx.serialization.SerializationException("customers missing in $json")
            val customers = list.map { item ->
                val customer = item as? JsonObject
                    ?: throw kotlinx.serialization.SerializationException("customer is not an object: $item")
                CustomerRef(requiredString(customer, "id"), customer)
            }
            val page = (json["page"] as? JsonPrimitive)?.intOrNull ?: 1
            val hasMore = (json["has_more"] as? JsonPrimitive)?.booleanOrNull ?: false
            return CustomersPage(customers, page, hasMore)
        }

        override fun toJson(value: CustomersPage): Map<String, JsonElement> = mapOf(
            "customers" to JsonArray(value.customers.map { it.fields }),
            "page" to JsonPrimitive(value.page),
            "has_more" to JsonPrimitive(value.hasMore),
        )
    }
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

    /** A text field of the customer, or null when it is missing, null or blank. */
    fun text(name: String): String? = (fields[name] as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotBlank() }
}

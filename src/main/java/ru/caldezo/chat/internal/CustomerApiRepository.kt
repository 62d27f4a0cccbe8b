/*
 * Serves the customer card's reads and edits over the customers API. Each override makes one API
 * call inside runBlocking. All of them except startConversation read the returned data object into
 * a CustomerDetail through detail. detail reads loosely typed JSON and turns missing or wrongly
 * typed values into null or empty. It throws SerializationException only where the customer object
 * or an address id is required. Outgoing bodies come from body, and the API object is created from
 * the provider on first use.
 */
package ru.caldezo.chat.internal

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull

/**
 * The customer card's source over the backend (AppComponent.customerRepository): each of
 * CustomerRepository's calls goes to the customers API (CustomersApi), and the card the answer
 * carries is read into a CustomerDetail. Blocks the calling (worker) thread; a failed call throws.
 */
class CustomerApiRepository(apiProvider: () -> CustomersApi) : CustomerRepository() {
    /** Made on first call (AppComponent's fields are built before its API factory can be). */
    private val api by lazy(apiProvider)

    /**
     * Like each edit below, this returns a CustomerDetail parsed from the response data.
     */
    override fun loadCustomer(customerId: String): CustomerDetail = card { api.getCustomer(customerId) }

    /**
     * Here the answer is read for a conversation id, not a card: data {"conversation":{"id":"c7"}}
     * gives "c7", while a missing conversation object or an id that is null throws.
     */
    override fun startConversation(customerId: String, channel: CustomerChatChannelUiModel): String = runBlocking {
        val data = api.startConversation(customerId, body("channel_id" to channel.id)).data
        val conversation = data["conversation"] as? JsonObject
            ?: throw SerializationException("conversation missing in $data")
        text(conversation, "id") ?: throw SerializationException("conversation id missing in $conversation")
    }

    /**
     * All five fields go out even when null, as JSON null.
     */
    override fun updateCustomer(customerId: String, input: CustomerEditInput): CustomerDetail = card {
        api.updateCustomer(
            customerId,
            body(
                "first_name" to input.firstName, "last_name" to input.lastName, "middle_name" to input.middleName,
                "phone" to input.phone, "email" to input.email,
            ),
        )
    }

    override fun saveAddress(customerId: String, addressId: String?, input: CustomerAddressInput): CustomerDetail = card {
        // A null, empty or whitespace-only addressId means a new address; any other id updates
        // that address.
        if (addressId.isNullOrBlank()) {
            api.addAddress(customerId, addressJson(input.address))
        } else {
            api.updateAddress(customerId, addressId, addressJson(input.address))
        }
    }

    override fun deleteAddress(customerId: String, addressId: String): CustomerDetail =
        card { api.deleteAddress(customerId, addressId) }

    override fun setPrimaryAddress(customerId: String, addressId: String): CustomerDetail =
        card { api.setPrimaryAddress(customerId, addressId) }

    /**
     * Adding sends the tag in a JSON body, while removing passes it as a separate argument.
     */
    override fun addTag(customerId: String, tag: String): CustomerDetail = card { api.addTag(customerId, body("tag" to tag)) }

    override fun removeTag(customerId: String, tag: String): CustomerDetail = card { api.removeTag(customerId, tag) }

    override fun saveContact(customerId: String, contactId: String?, input: CustomerContactInput): CustomerDetail = card {
        // isPrimary is a Boolean, so body sends it as a JSON boolean rather than as text.
        val contact = body("type" to input.type, "label" to input.label, "value" to input.value, "is_primary" to input.isPrimary)
        if (contactId.isNullOrBlank()) api.addContact(customerId, contact) else api.updateContact(customerId, contactId, contact)
    }

    override fun deleteContact(customerId: String, contactId: String): CustomerDetail =
        card { api.deleteContact(customerId, contactId) }

    override fun setPrimaryContact(customerId: String, contactId: String): CustomerDetail =
        card { api.setPrimaryContact(customerId, contactId) }

    /**
     * runBlocking waits for the suspend call and then parses its data. A failure in the call, or a
     * SerializationException from detail, reaches the caller.
     */
    private fun card(call: suspend () -> ApiEnvelope<JsonObject>): CustomerDetail = runBlocking { detail(call().data) }

    private companion object {
        /** Element names of the customer record, in CustomerSerializer's order (bit k of zq5's seen mask). */
        val RECORD_FIELDS = listOf(
            "id", "name", "first_name", "last_name", "middle_name", "phone", "email", "avatar_url", "gender",
            "birth_date", "age", "lifecycle_stage", "vip", "bad", "tags",
        )

        /** {"customer": {...}, "addresses": [...], "contacts": [...], "channels": [...]}. */
        fun detail(data: JsonObject): CustomerDetail {
            val record = data["customer"] as? JsonObject ?: throw SerializationException("customer missing in $data")
            var seen = 0
            // Each present, non-null field sets its bit. For {"id":"5","name":null,"tags":[]},
            // bits 0 and 14 are set, giving 1 + 16384 = 16385. name stays clear because it is JSON
            // null, and the empty tags array still counts as present.
            RECORD_FIELDS.forEachIndexed { bit, name -> if (record[name] != null && record[name] !is JsonNull) seen = seen or (1 shl bit) }
            // Non-primitive entries and JSON nulls are dropped, and numbers keep their text, so
            // ["a", 3, null, {}] becomes ["a", "3"].
            val tags = (record["tags"] as? JsonArray).orEmpty().mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
            // vip and bad become false when absent, null or not boolean, and age becomes null
            // unless it reads as an int.
            val customer = zq5(
                seen, text(record, "id"), text(record, "name"), text(record, "first_name"), text(record, "last_name"),
                text(record, "middle_name"), text(record, "phone"), text(record, "email"), text(record, "avatar_url"),
                text(record, "gender"), text(record, "birth_date"), (record["age"] as? JsonPrimitive)?.intOrNull,
                text(record, "lifecycle_stage"), flag(record, "vip") == true, flag(record, "bad") == true, tags, null,
            )
            // An address without an id aborts the whole parse, and is_default stays nullable here.
            // Entries that are not objects are already skipped by objects.
            val addresses = objects(data, "addresses").map { json ->
                CustomerAddressEntry(
                    text(json, "id") ?: throw SerializationException("address id missing in $json"),
                    Address(
                        text(json, "type"), text(json, "full_name"), text(json, "country"), text(json, "region"),
                        text(json, "city"), text(json, "street"), text(json, "house"), text(json, "apartment"),
                        text(json, "postal_code"), text(json, "entrance"), text(json, "floor"), text(json, "intercom_code"),
                        text(json, "comment"), text(json, "phone"), flag(json, "is_default"),
                        (json["latitude"] as? JsonPrimitive)?.doubleOrNull, (json["longitude"] as? JsonPrimitive)?.doubleOrNull,
                        text(json, "label"),
                    ),
                )
            }
            // Contacts, by contrast, may lack an id, and is_primary falls back to false.
            val contacts = objects(data, "contacts").map { json ->
                val actions = (json["actions"] as? JsonArray).orEmpty().mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
                CustomerContact(
                    text(json, "id"), text(json, "type"), text(json, "label"), text(json, "value"),
                    flag(json, "is_primary") == true, actions,
                )
            }
            // Every channel field is nullable, so an empty channel object still yields an entry.
            val channels = objects(data, "channels").map { json ->
                CustomerChatChannelUiModel(text(json, "id"), text(json, "provider"), text(json, "title"), text(json, "conversation_id"))
            }
            return CustomerDetail(customer, addresses, contacts, channels)
        }

        /**
         * Every Address field is sent, nulls included, so the request always carries all eighteen
         * keys.
         */
        fun addressJson(address: Address): JsonObject = body(
            "type" to address.type, "full_name" to address.fullName, "country" to address.country, "region" to address.region,
            "city" to address.city, "street" to address.street, "house" to address.house, "apartment" to address.apartment,
            "postal_code" to address.postalCode, "entrance" to address.entrance, "floor" to address.floor,
            "intercom_code" to address.intercomCode, "comment" to address.comment, "phone" to address.phone,
            "is_default" to address.isDefault, "latitude" to address.latitude, "longitude" to address.longitude,
            "label" to address.label,
        )

        /** A JSON object of the pairs; a null value is sent as null (the field is cleared). */
        fun body(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject(
            pairs.associate { (key, value) ->
                key to when (value) {
                    // Numbers and booleans keep their JSON type, and anything else is sent as its
                    // toString text. If a key is repeated, associate keeps the last pair.
                    null -> JsonNull
                    is Number -> JsonPrimitive(value)
                    is Boolean -> JsonPrimitive(value)
                    else -> JsonPrimitive(value.toString())
                } as JsonElement
            },
        )

        /**
         * A string, number or boolean gives its content as text; a missing key, JSON null, array
         * or object gives null.
         */
        fun text(json: JsonObject, name: String): String? = (json[name] as? JsonPrimitive)?.contentOrNull

        /**
         * A missing key, JSON null, array or object gives null.
         */
        fun flag(json: JsonObject, name: String): Boolean? = (json[name] as? JsonPrimitive)?.booleanOrNull

        /**
         * A missing or non-array value gives an empty list, and entries that are not objects are
         * dropped.
         */
        fun objects(json: JsonObject, name: String): List<JsonObject> =
            (json[name] as? JsonArray).orEmpty().filterIsInstance<JsonObject>()
    }
}

package ru.caldezo.chat.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject

/**
 * How an order is handed over (OrderStatusApi.setFulfillment): the dispatch type, the delivery
 * zone and the delivery address, the last two absent for a pickup.
 */
class FulfillmentRequest(
    @JvmField val dispatchType: String,
    @JvmField val zoneId: String?,
    @JvmField val address: Address?,
) {
    override fun toString(): String = "FulfillmentRequest(dispatchType=$dispatchType, zoneId=$zoneId, address=$address)"

    companion object {
        fun serializer(): KSerializer<FulfillmentRequest> = Serializer
    }

    private object Serializer : JsonObjectSerializer<FulfillmentRequest>() {
        override fun fromJson(json: JsonObject): FulfillmentRequest = FulfillmentRequest(
            requiredString(json, "dispatch_type"),
            string(json, "zone_id"),
            json["address"]?.takeIf { it !is JsonNull }?.let { Json.decodeFromJsonElement(ADDRESS_SERIALIZER, it) },
        )

        override fun toJson(value: FulfillmentRequest): Map<String, JsonElement> = fields(
            "dispatch_type", value.dispatchType,
            "zone_id", value.zoneId,
            "address", value.address?.let { Json.encodeToJsonElement(ADDRESS_SERIALIZER, it) },
        )
    }
}

/** Address's own serializer (JSON with snake_case keys), as Address.Companion gives it to Java. */
private val ADDRESS_SERIALIZER: KSerializer<Address> = RecordSerializer(Address::class.java)

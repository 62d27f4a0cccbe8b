package ru.caldezo.chat.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull

/**
 * The catalog calls the availability sync makes (PendingCatalogAvailabilitySyncWorker): reading a
 * product's availability as the server has it, and sending a change ({"availability": "stop" or
 * "restore"}). A failed call throws an HttpStatusException / IOException.
 */
class ApiClient(private val api: CatalogAvailabilityApi) {
    suspend fun fetchAvailability(productId: String): ApiEnvelope<ProductAvailability> = api.getAvailability(productId)

    suspend fun updateAvailability(productId: String, body: Map<String, String>): ApiEnvelope<JsonObject> =
        api.setAvailability(productId, JsonObject(body.mapValues { JsonPrimitive(it.value) }))
}

/** The HTTP side of [ApiClient], made by ApiServiceFactory. */
interface CatalogAvailabilityApi {
    @GetRequest("products/{id}/availability")
    suspend fun getAvailability(@PathParam("id") productId: String): ApiEnvelope<ProductAvailability>

    @PostRequest("products/{id}/availability")
    suspend fun setAvailability(@PathParam("id") productId: String, @JsonBody body: JsonObject): ApiEnvelope<JsonObject>
}

/** A product's availability on the server: {"body": {"brand": {"enabled": ...}}}. */
class ProductAvailability(val body: ProductAvailabilityBody) {
    override fun toString(): String = "ProductAvailability($body)"

    companion object {
        fun serializer(): KSerializer<ProductAvailability> = Serializer
    }

    private object Serializer : JsonObjectSerializer<ProductAvailability>() {
        override fun fromJson(json: JsonObject): ProductAvailability {
            val body = json["body"] as? JsonObject ?: JsonObject(emptyMap())
            val brand = body["brand"] as? JsonObject
            return ProductAvailability(
                ProductAvailabilityBody(brand?.let { AvailabilityBrand((it["enabled"] as? JsonPrimitive)?.booleanOrNull) }),
            )
        }

        override fun toJson(value: ProductAvailability): Map<String, JsonElement> {
            val brand = value.body.brand ?: return mapOf("body" to JsonObject(emptyMap()))
            return mapOf("body" to JsonObject(mapOf("brand" to JsonObject(fields("enabled", brand.enabled)))))
        }
    }
}

/** The part of a product that carries its availability: the brand, when the product has one. */
class ProductAvailabilityBody(val brand: AvailabilityBrand?) {
    override fun toString(): String = "ProductAvailabilityBody(brand=$brand)"
}

/** Whether the product is offered; null when the server does not say. */
class AvailabilityBrand(val enabled: Boolean?) {
    override fun toString(): String = "AvailabilityBrand(enabled=$enabled)"
}

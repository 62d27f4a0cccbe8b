package ru.caldezo.chat.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject

/**
 * A create-order request (OrderStatusApi.createOrder), also kept as an offline order's draft:
 * the customer, how the order is handed over (dispatch type, delivery zone, address), the payment
 * method, the id the client gave the order (so a resend finds the order made the first time), when
 * it was made, and the local number an offline order got. JSON keys are snake_case.
 */
class OrderPayload(
    @JvmField val customer: CustomerDetails,
    @JvmField val dispatchType: String? = null,
    @JvmField val zoneId: String? = null,
    @JvmField val address: Address? = null,
    @JvmField val paymentMethod: String? = null,
    @JvmField val clientOrderId: String? = null,
    @JvmField val createdAt: String? = null,
    @JvmField val orderNumber: String? = null,
    /** The e-mail the receipt goes to (sent after the order is made, PendingOrderSubmitter). */
    @JvmField val email: String? = null,
) {
    fun copy(
        customer: CustomerDetails = this.customer,
        dispatchType: String? = this.dispatchType,
        zoneId: String? = this.zoneId,
        address: Address? = this.address,
        paymentMethod: String? = this.paymentMethod,
        clientOrderId: String? = this.clientOrderId,
        createdAt: String? = this.createdAt,
        orderNumber: String? = this.orderNumber,
        email: String? = this.email,
    ): OrderPayload = OrderPayload(customer, dispatchType, zoneId, address, paymentMethod, clientOrderId, createdAt, orderNumber, email)

    /** The same request paid by another method. */
    fun withPaymentMethod(methodCode: String): OrderPayload = copy(paymentMethod = methodCode)

    /** The same request handed over another way (dispatch type, delivery zone, address). */
    fun withFulfillment(dispatchType: String, zoneId: String?, address: Address?): OrderPayload =
        copy(dispatchType = dispatchType, zoneId = zoneId, address = address)

    override fun equals(other: Any?): Boolean = other is OrderPayload && customer == other.customer &&
        dispatchType == other.dispatchType && zoneId == other.zoneId && address == other.address &&
        paymentMethod == other.paymentMethod && clientOrderId == other.clientOrderId &&
        createdAt == other.createdAt && orderNumber == other.orderNumber && email == other.email

    override fun hashCode(): Int =
        listOf(customer, dispatchType, zoneId, address, paymentMethod, clientOrderId, createdAt, orderNumber, email).hashCode()

    override fun toString(): String = "OrderPayload(customer=$customer, dispatchType=$dispatchType, zoneId=$zoneId, " +
        "address=$address, paymentMethod=$paymentMethod, clientOrderId=$clientOrderId, createdAt=$createdAt, " +
        "orderNumber=$orderNumber, email=$email)"

    companion object {
        fun serializer(): KSerializer<OrderPayload> = Serializer

        /**
         * The copy as Java callers make it (StoreOperation): the payload, the values of the first
         * six fields, and a mask whose set bits (bit i for field i) keep the payload's own value.
         */
        @JvmStatic
        fun copy(
            payload: OrderPayload,
            customer: CustomerDetails?,
            dispatchType: String?,
            zoneId: String?,
            address: Address?,
            paymentMethod: String?,
            clientOrderId: String?,
            mask: Int,
        ): OrderPayload = OrderPayload(
            if (mask and 1 != 0) payload.customer else customer!!,
            if (mask and 2 != 0) payload.dispatchType else dispatchType,
            if (mask and 4 != 0) payload.zoneId else zoneId,
            if (mask and 8 != 0) payload.address else address,
            if (mask and 16 != 0) payload.paymentMethod else paymentMethod,
            if (mask and 32 != 0) payload.clientOrderId else clientOrderId,
            payload.createdAt,
            payload.orderNumber,
            payload.email,
        )
    }

    private object Serializer : JsonObjectSerializer<OrderPayload>() {
        override fun fromJson(json: JsonObject): OrderPayload {
            val customer = json["customer"]
                ?: throw kotlinx.serialization.SerializationException("Field 'customer' is required")
            val address = json["address"]?.takeIf { it !is JsonNull }
            return OrderPayload(
                Json.decodeFromJsonElement(CustomerDetails.Companion.serializer(), customer),
                string(json, "dispatch_type"),
                string(json, "zone_id"),
                address?.let { Json.decodeFromJsonElement(ADDRESS_SERIALIZER, it) },
                string(json, "payment_method"),
                string(json, "client_order_id"),
                string(json, "created_at"),
                string(json, "order_number"),
                string(json, "email"),
            )
        }

        override fun toJson(value: OrderPayload): Map<String, JsonElement> =
            fields(
                "customer", Json.encodeToJsonElement(CustomerDetails.Companion.serializer(), value.customer),
                "dispatch_type", value.dispatchType,
                "zone_id", value.zoneId,
                "address", value.address?.let { Json.encodeToJsonElement(ADDRESS_SERIALIZER, it) },
                "payment_method", value.paymentMethod,
                "client_order_id", value.clientOrderId,
                "created_at", value.createdAt,
                "order_number", value.orderNumber,
                "email", value.email,
            )
    }
}

/** Address's own serializer (JSON with snake_case keys), as Address.Companion gives it to Java. */
private val ADDRESS_SERIALIZER: KSerializer<Address> = RecordSerializer(Address::class.java)

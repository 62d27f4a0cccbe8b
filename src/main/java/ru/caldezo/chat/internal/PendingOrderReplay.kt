package ru.caldezo.chat.internal

import android.content.Context
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// The steps PendingOrderSyncWorker replays an offline order with, against OrderStatusApi.

/** The app container of [context] (the worker reads its order API as `config`). */
fun monkeyChatInstance(context: Context): AppComponent = WorkerUtils.dependencies(context)

/** The statuses an offline order may report, and how the server says an order can no longer change. */
object OrderStatusRules {
    /** Lifecycle codes (OrderStatusUtils.lifecycleStatusEntries). */
    val lifecycleStatuses: Set<String> =
        setOf("new", "confirmed", "processing", "shipped", "delivered", "completed", "cancelled", "refunded")

    /** Fulfillment codes: pending until the order is ready (OrderStatusUtils' one fulfillment entry). */
    val fulfillmentStatuses: Set<String> = setOf("pending", "ready")

    /** Payment codes (OrderCardsUi.orderStatuses). */
    val paymentStatuses: Set<String> = setOf("pending", "paid", "partially_paid", "refunded", "failed")

    /** Whether [error] is the server refusing a change because the order is final (409 "order_final"). */
    fun isServerOrderFinal(error: Throwable): Boolean =
        error is HttpException && error.code == 409 && error.response.body?.readText()?.contains("\"order_final\"") == true
}

/** The create request an offline draft holds, or null when its JSON cannot be read. */
fun parseOrderCreateRequest(json: String): OrderPayload? = Assertions.parseDraft(json)

/**
 * Sends what can change on an order made before this run: the customer, and how it is handed over
 * (when the request names a dispatch type).
 */
suspend fun updatePendingOrder(api: OrderStatusApi, remoteOrderId: String, request: OrderPayload) {
    api.attachCustomer(remoteOrderId, CustomerRequest(request.customer))
    val dispatchType = request.dispatchType?.takeIf { it.isNotBlank() } ?: return
    api.setFulfillment(remoteOrderId, FulfillmentRequest(dispatchType, request.zoneId, request.address))
}

/** Sends the payment method the request chose, if any. */
suspend fun createPendingOrderPayment(api: OrderStatusApi, remoteOrderId: String, request: OrderPayload) {
    val method = request.paymentMethod?.takeIf { it.isNotBlank() } ?: return
    api.setPaymentMethod(remoteOrderId, PaymentMethodRequest(method))
}

/**
 * Brings the server order's lines to the offline order's: per product, the wanted quantity (the sum
 * of [statusPayload]'s lines) against the synced one ([itemsPayload], the lines the server is known
 * to have): a new product is added, a changed quantity updated, a product no longer wanted set to 0.
 * The synced lines are written back to the draft after each call, so a retry sends nothing twice.
 */
suspend fun syncPendingOrderItems(
    api: OrderStatusApi,
    remoteOrderId: String,
    statusPayload: OrderSnapshot,
    itemsPayload: List<OrderLine>,
    draftDao: DraftDao,
    pending: OfflineOrderDraft,
) {
    val wanted = LinkedHashMap<String, Int>()
    for (line in statusPayload.items.orEmpty()) {
        val productId = line.productId?.trim()?.takeIf { it.isNotBlank() } ?: continue
        wanted[productId] = (wanted[productId] ?: 0) + line.quantity
    }
    val synced = itemsPayload.mapNotNull { line ->
        val productId = line.productId ?: return@mapNotNull null
        val id = line.id ?: return@mapNotNull null
        PendingItem(productId, line.quantity, id)
    }.toMutableList()

    suspend fun save() {
        val current = draftDao.findByClientOrderId(pending.clientOrderId) ?: pending
        draftDao.upsert(current.copy(orderItemsJson = Assertions.encodeItems(synced), updatedAtEpochMs = System.currentTimeMillis()))
    }

    for ((productId, quantity) in wanted) {
        val index = synced.indexOfFirst { it.productId == productId }
        if (index < 0) {
            val known = synced.map { it.id }.toSet()
            val order = api.addItem(remoteOrderId, ItemQuantityRequest(productId, quantity)).data.order
            val added = order.items.orEmpty().lastOrNull { it.productId == productId && it.id !in known }
                ?: throw InvalidPayloadException("The added line of $productId is missing from the answer.")
            synced.add(PendingItem(productId, quantity, added.id))
            save()
        } else if (synced[index].quantity != quantity) {
            api.updateItem(remoteOrderId, synced[index].id, ItemQuantityRequest(productId, quantity))
            synced[index] = PendingItem(productId, quantity, synced[index].id)
            save()
        }
    }
    for (line in synced.filter { it.productId !in wanted }) {
        api.updateItem(remoteOrderId, line.id, ItemQuantityRequest(line.productId, 0))
        synced.remove(line)
        save()
    }
}

/** Sends who to call about the order. */
suspend fun createPendingOrderContact(api: OrderStatusApi, remoteOrderId: String, fullName: String?, phone: String?) {
    api.setContact(
        remoteOrderId,
        JsonObject(mapOf("full_name" to JsonPrimitive(fullName), "phone" to JsonPrimitive(phone))),
    )
}

/**
 * Replays what the draft still asks of the order besides its contents: the assignment made
 * offline (assign to an employee, or release).
 */
suspend fun replayPendingPhotos(api: OrderStatusApi, remoteOrderId: String, pending: OfflineOrderDraft) {
    when (pending.assignmentAction) {
        "assign" -> {
            val employeeId = pending.assignmentTarget?.trim()?.takeIf { it.isNotBlank() } ?: return
            api.assign(remoteOrderId, OrderAssignment(employeeId, pending.assignmentFlag))
        }
        "release" -> api.release(remoteOrderId)
    }
}

/** Closes the order, as the checkout made offline asked. */
suspend fun completePendingOrder(api: OrderStatusApi, remoteOrderId: String) {
    api.close(remoteOrderId)
}

package ru.caldezo.chat.internal

import java.time.Instant
import java.util.UUID

// The local edits of an order that the offline paths of RemoteSync make: each gives a changed copy of the
// order, the same change the matching backend call makes on the server's copy.

/** Kotlin's data-class copy of an order: the fields not named keep their value. */
fun OrderSnapshot.copy(
    id: String? = this.id,
    number: String? = this.number,
    note: String? = this.note,
    comment: String? = this.comment,
    contact: OrderContact? = this.contact,
    customer: OrderCustomer? = this.customer,
    lifecycle: OrderStatusBadge? = this.lifecycle,
    payment: PaymentInfo? = this.payment,
    table: TableBrief? = this.table,
    fulfillment: OrderStatus? = this.fulfillment,
    seller: OrderParty? = this.seller,
    rawItems: List<RawOrderItem> = this.rawItems,
    inStore: Boolean = this.inStore,
    closed: Boolean = this.closed,
    storeCode: String? = this.storeCode,
    fulfillmentType: String? = this.fulfillmentType,
    paymentMethod: String? = this.paymentMethod,
    paymentOption: PaymentMethodOption? = this.paymentOption,
    discount: DiscountData? = this.discount,
    bonus: BonusInfo? = this.bonus,
    courier: OrderParty? = this.courier,
    delivery: DeliveryInfo? = this.delivery,
    error: ErrorDetail? = this.error,
    totals: Totals? = this.totals,
    itemCount: Int = this.itemCount,
    quantity: Int = this.quantity,
    items: List<OrderLine> = this.items,
    assignee: OrderParty? = this.assignee,
    action: OrderStatusLabel? = this.action,
    createdAt: String? = this.createdAt,
    updatedAt: String? = this.updatedAt,
    closedAt: String? = this.closedAt,
): OrderSnapshot = OrderSnapshot(id, number, note, comment, contact, customer, lifecycle, payment, table, fulfillment, seller, rawItems, inStore, closed, storeCode, fulfillmentType, paymentMethod, paymentOption, discount, bonus, courier, delivery, error, totals, itemCount, quantity, items, assignee, action, createdAt, updatedAt, closedAt)

/** The store an order belongs to: the store that sells it. */
val OrderSnapshot.store: OrderParty? get() = seller

/** An order id made on this device (offline) rather than by the backend. */
fun String.isLocalOrderId(): Boolean = trim().startsWith("local-order-")

/** The order with its line and unit counts taken from these lines. */
private fun OrderSnapshot.withLines(lines: List<OrderLine>): OrderSnapshot =
    copy(items = lines, itemCount = lines.size, quantity = lines.sumOf { it.quantity })

/** The line with id itemId set to quantity (at least 1, as the backend takes it); other lines as they were. */
fun OrderSnapshot.withItemQuantity(itemId: String, quantity: Int): OrderSnapshot {
    val target = itemId.trim()
    return withLines(items.orEmpty().map { if (it.id == target) it.withQuantity(quantity.coerceAtLeast(1)) else it })
}

/**
 * deltaQuantity more (at least 1) of the product of line: added to a line that already orders that product, or
 * as a new local line ("local-item-..."), as the backend's add-item call does.
 */
fun OrderSnapshot.withLineQuantity(line: OrderLine, deltaQuantity: Int): OrderSnapshot {
    val productId = line.id.trim()
    val delta = deltaQuantity.coerceAtLeast(1)
    val lines = items.orEmpty()
    val existing = lines.firstOrNull { it.productId == productId }
    return if (existing != null) {
        withLines(lines.map { if (it === existing) it.withQuantity(it.quantity + delta) else it })
    } else {
        withLines(lines + line.asNewLine("local-item-${UUID.randomUUID()}", productId, delta))
    }
}

private fun OrderLine.asNewLine(id: String, productId: String, quantity: Int): OrderLine =
    OrderLine(
        key, name, status, statusAlt, orderId, reference, code, comment, currency, true, statusKey, label,
        fulfillmentKey, itemName, title, sku, size, quantity, total, unitPrice, imageUrl, thumbUrl, id, productId,
    )

/** The contact's name and phone as the contact call sets them (trimmed; blank clears). */
fun OrderSnapshot.withCustomerContacts(fullName: String?, phone: String?): OrderSnapshot =
    copy(
        contact = OrderContact(
            fullName?.trim()?.takeIf { it.isNotBlank() },
            phone?.trim()?.takeIf { it.isNotBlank() },
        ),
    )

/**
 * The customer found by card number or NFC serial (the card number wins), with the phone typed in and the
 * bonus card given; a value not given keeps the order's own.
 */
fun OrderSnapshot.withCustomer(
    cardNumber: String?,
    typedPhone: String?,
    bonusCardNumber: String?,
    nfcSerial: String?,
): OrderSnapshot {
    val old = customer
    val bonusCard = bonusCardNumber?.trim()?.takeIf { it.isNotBlank() }
    return copy(
        customer = OrderCustomer(
            old?.name,
            typedPhone?.trim()?.takeIf { it.isNotBlank() } ?: old?.phone,
            old?.email,
            cardNumber ?: nfcSerial ?: old?.id,
            old?.note,
        ),
        bonus = if (bonusCard != null) BonusInfo(bonusCard, bonus?.label) else bonus,
    )
}

/** Paid by another method; the backend's description of the old method no longer holds. */
fun OrderSnapshot.withPaymentMethod(methodCode: String): OrderSnapshot =
    copy(paymentMethod = methodCode, paymentOption = null)

/** Handed over another way; the delivery is the address given (none without one). */
fun OrderSnapshot.withFulfillment(dispatchType: String, address: Address?, zoneId: String?): OrderSnapshot =
    copy(fulfillmentType = dispatchType, delivery = address?.let { Interpolator.toDeliveryInfo(it, zoneId) })

/** Assigned to this employee. */
fun OrderSnapshot.withAssignee(assignee: Assignee): OrderSnapshot =
    copy(assignee = OrderParty(assignee.id, assignee.name))

/** Released: assigned to nobody. */
fun OrderSnapshot.withoutAssignee(): OrderSnapshot = copy(assignee = null)

/** Tagged (trimmed; a blank tag removes it). */
fun OrderSnapshot.withTag(tag: String): OrderSnapshot = copy(note = tag.trim().takeIf { it.isNotBlank() })

/** Closed now. */
fun OrderSnapshot.markClosed(): OrderSnapshot = copy(closed = true, closedAt = Instant.now().toString())

/** Kotlin's data-class copy of an order page. */
fun OrderList.copy(
    orders: List<OrderSnapshot> = this.orders,
    page: Int = this.page,
    perPage: Int = this.perPage,
    total: Int = this.total,
    nextCursor: String? = this.nextCursor,
): OrderList = OrderList(orders, page, perPage, total, nextCursor)

/** The order this offline draft holds, or null when its order JSON cannot be read. */
fun OfflineOrderDraft.toOrderSnapshot(): OrderSnapshot? = Assertions.toOrderSnapshot(this)

/**
 * The order moved to the status option names: its target (value, else code, else id, trimmed) becomes the code
 * of the lifecycle status, the fulfillment stage or the payment status, as the option's type says (lifecycle when
 * blank). The label of a changed status is unknown until the backend answers, so it is left out; an option
 * without a target changes nothing.
 */
fun OrderSnapshot.withStatus(option: OrderStatusOption): OrderSnapshot {
    val target = listOf(option.value, option.code, option.id)
        .firstNotNullOfOrNull { it?.trim()?.takeIf { value -> value.isNotBlank() } } ?: return this
    return when (option.type?.trim()?.takeIf { it.isNotBlank() } ?: "lifecycle") {
        "fulfillment" -> copy(fulfillment = OrderStatus(target, null, null, 0, 0, false, false))
        "payment" -> copy(payment = payment.let { PaymentInfo(it?.method, it?.type, it?.status, target) })
        else -> copy(lifecycle = OrderStatusBadge(target, null, null, null))
    }
}
